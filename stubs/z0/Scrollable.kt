// Stand-ins for Compose foundation's scrolling under R8 names: p1_2 Orientation, h2_2 ScrollableState, l_2 the
// default ScrollableState over a delta callback, z1.b Modifier.scrollable (the engine scrolls nothing, so the
// modifier adds nothing).
package z0

typealias p1_2 = app.layout.ScrollOrientation

interface h2_2

class l_2(@JvmField val a: nc.c_2) : h2_2

object z1 {
    @JvmStatic fun b(state: h2_2, orientation: p1_2, enabled: Boolean, reverseDirection: Boolean, interactionSource: b1.k_2?):
        androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
