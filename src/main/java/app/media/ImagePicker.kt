package app.media

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/** Picks one image from the device; [onPicked] gets its Uri, a cancel gets nothing. */
@Composable
fun rememberImagePickerLauncher(onPicked: (Uri) -> Unit): ActivityResultLauncher<String> =
    rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onPicked(uri) }

/** Picks several files from the device; [onPicked] gets their Uris, a cancel or an empty pick gets nothing. */
@Composable
fun rememberAttachmentPicker(onPicked: (List<Uri>) -> Unit): ActivityResultLauncher<String> =
    rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris -> if (uris.isNotEmpty()) onPicked(uris) }
