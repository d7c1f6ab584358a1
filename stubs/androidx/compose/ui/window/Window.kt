// Stand-in for androidx.compose.ui.window (Compose Dialog and Popup): drawn in the host's overlay layer.
package androidx.compose.ui.window

import androidx.compose.ui.Modifier

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true,
                       val usePlatformDefaultWidth: Boolean = true, val decorFitsSystemWindows: Boolean = true)
class PopupProperties(val focusable: Boolean = false)

/**
 * properties is ignored; Compose's Dialog applies it, for example dismissOnBackPress.
 */
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: () -> Unit) =
    standin.Widgets.overlay("dialog", onDismissRequest, Modifier, content)
fun Popup(alignment: Any? = null, offset: Any? = null, onDismissRequest: (() -> Unit)? = null, properties: PopupProperties = PopupProperties(),
          content: () -> Unit) = standin.Widgets.overlay("popup", onDismissRequest, Modifier, content)
