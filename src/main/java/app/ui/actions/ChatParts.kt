package app.ui.actions

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.image.RemoteImage

/** The chat palette from colours: own bubble, other bubble, other text, field border. */
fun MessageColors(mineBubble: Color, otherBubble: Color, otherText: Color, outline: Color) =
    MessageColors(mineBubble.value, otherBubble.value, otherText.value, outline.value)
val MessageColors.mineBubble get() = Color(blue)
val MessageColors.otherBubble get() = Color(gray)
val MessageColors.otherText get() = Color(onGray)
val MessageColors.outline get() = Color(fieldBorder)

/** A bubble's outline ([SpeechBubbleShape]): the tail's room on the sender's side, the tail itself on a run's last message. */
fun BubbleShape(mine: Boolean, compact: Boolean) = SpeechBubbleShape(mine, compact)

/** Opens the image picker. */
fun rememberPickAction(launcher: ActivityResultLauncher<String>): () -> Unit = { launcher.launch("image/*") }

/** The chat's images full screen, starting at [index]. */
@Composable
fun FullScreenImageViewer(urls: List<String>, index: Int, onDismiss: () -> Unit) {
    AppDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Закрыть") } },
        text = { RemoteImage(urls[index], "Фото", Modifier, ContentScale.Fit) },
    )
}
