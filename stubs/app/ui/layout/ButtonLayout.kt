// Stand-ins for made-up app.ui.layout names: ButtonScope (Compose RowScope, a button's content scope), ModifierFactory
// (padding, Spacer, fillMaxWidth) and Sizing (size, width): one-line calls into the engine's implementations.
package app.ui.layout

typealias ButtonScope = androidx.compose.foundation.layout.RowScope

object ModifierFactory {
    /** padding(horizontal, vertical). */
    @JvmStatic fun padding(m: w2.q_2, horizontal: Float, vertical: Float) = d1.c_2.D(m, horizontal, vertical)
    /** padding(start, top, end, bottom); a set bit of [mask] means that side's default. */
    @JvmStatic fun paddingValues(m: w2.q_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        d1.c_2.G(m, start, top, end, bottom, mask)
    @JvmStatic fun spacer(composer: Any?, modifier: Any?) = d1.c_2.i(composer, modifier)
    /** fillMaxWidth, padded (horizontal, vertical; bit 0 of [mask]: horizontal default). */
    @JvmStatic fun fillMaxWidth(m: w2.q_2, horizontal: Float, vertical: Float, mask: Int) =
        standin.Mods.add(d1.c_2.E(m, horizontal, vertical, mask), "fillMaxWidth", 1f)
}

object Sizing {
    @JvmStatic fun size(m: w2.q_2, size: Float) = d1.b2_2.n(m, size)
    @JvmStatic fun width(m: w2.q_2, width: Float) = d1.b2_2.r(m, width)
}
