package app.ui.picker

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable

/** Picks one image: the name the amount dialog imports for [app.media.rememberImagePickerLauncher]. */
@Composable
fun rememberImagePicker(onPicked: (Uri) -> Unit): ActivityResultLauncher<String> = app.media.rememberImagePickerLauncher(onPicked)
