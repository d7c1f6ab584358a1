// Stand-ins for made-up app.layout names (Compose Spacer, padding with defaults and Modifier.height): the engine's own.
package app.layout

object ModifierFactory {
    @JvmStatic fun spacer(composer: Any?, modifier: Any?) = d1.c_2.i(composer, modifier)
    @JvmStatic fun padding(m: w2.q_2, start: Float, top: Int, end: Float, bottom: Float, mask: Int) = d1.c_2.G(m, start, top, end, bottom, mask)
}

object PasswordField3 {
    @JvmStatic fun height(m: w2.q_2, height: Int) = d1.b2_2.f(m, height)
}

/** Compose foundation's Orientation. */
enum class ScrollOrientation { Vertical, Horizontal }
