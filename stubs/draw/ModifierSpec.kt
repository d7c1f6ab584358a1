// Stand-in for made-up draw.ModifierSpec (Compose Modifier.background(color, shape)): foundation.Modifiers' one.
package draw

object ModifierSpec {
    @JvmStatic fun background(modifier: w2.q_2, color: Long, shape: Any?): androidx.compose.ui.Modifier =
        foundation.Modifiers.background(modifier, color, shape)
}
