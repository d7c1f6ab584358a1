// Stand-in for made-up material.SectionIndicator (Material 3 Surface in its compiled form): the engine's c2.i9_2.a.
package material

object SectionIndicator {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
    @JvmStatic fun show(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                        content: Any?, composer: Any?, changed: Int, default: Int) =
        c2.i9_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, default)
}
