// Stand-in for the device camera (a device service, not rebuilt): the system's capture screen is asked for a
// photo and hands back the image file as a Uri (the shell's `pick <file>` or a test answers it); a cancel
// hands back nothing.
package app.ui.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

/** The camera, ready to shoot; [onImage] gets the shot image. Its own group keeps it apart from the screen's other launchers. */
@Composable
fun rememberImageCapture(onImage: (Uri) -> Unit): ActivityResultLauncher<Unit?> = key("ImageCapture") {
    rememberLauncherForActivityResult(object : ActivityResultContract<Unit?, Uri?>() {
        override fun createIntent(context: Context, input: Unit?) = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        override fun parseResult(resultCode: Int, intent: Intent?) = intent?.data.takeIf { resultCode == Activity.RESULT_OK }
    }) { uri -> if (uri != null) onImage(uri) }
}
