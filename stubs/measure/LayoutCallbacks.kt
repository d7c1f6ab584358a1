// Stand-in for made-up measure.LayoutCallbacks (Compose Modifier.onPlaced): recorded; the stand-in renderer does no
// placement, so the callback is not called.
package measure

import androidx.compose.ui.Modifier

object LayoutCallbacks {
    @JvmStatic fun onPlaced(modifier: w2.q_2, onPlaced: Function1<Any?, Unit>): Modifier = standin.Mods.add(modifier, "onPlaced", onPlaced)
}
