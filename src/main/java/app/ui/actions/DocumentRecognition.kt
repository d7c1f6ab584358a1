package app.ui.actions

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.report.DocumentInfo
import di.ServiceLocator

/** The button's action: opens the camera of [capture]. */
@Composable
fun rememberCaptureAction(capture: ActivityResultLauncher<Unit?>): () -> Unit = remember(capture) { { capture.launch(null) } }

/** Uploads the shot [image] among the home's attachments and reads it: the file's URL and what was found on it. */
suspend fun recognizeHome(homeId: String, image: Uri): Pair<String, DocumentInfo> {
    val ext = image.lastPathSegment.orEmpty().substringAfterLast('.', "jpg")
    val url = ServiceLocator.fileStore.uploadAttachment(homeId, image.toString(), ext) ?: error("Не удалось загрузить фото")
    return url to DocumentScanner.recognize(url)
}
