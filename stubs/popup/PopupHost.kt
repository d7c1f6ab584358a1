// Stand-in for made-up popup.PopupHost (Compose Popup(positionProvider, content) as the decompiled code calls it):
// the engine's Popup, drawn in the overlay layer.
package popup

import androidx.compose.ui.window.Popup

fun PopupHost(anchor: overlay.OverlayAnchor?, content: Any?, composer: Any?, changed: Int) = Popup { standin.Slots.call(content) }
