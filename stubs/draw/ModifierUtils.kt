// Stand-in for made-up draw.ModifierUtils (Compose Modifier.clip in its compiled form): the engine's a3.i.b.
package draw

object ModifierUtils {
    @JvmStatic fun modifier(modifier: Any?, shape: Any?): androidx.compose.ui.Modifier = a3.i.b(modifier ?: w2.n_2.b, shape)
}
