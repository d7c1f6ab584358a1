// Stand-in for x1.SurfaceKt as ChatMessageContent calls it: Material's Surface in compiled form (modifier, content,
// composer, flags, default mask), the content a compiled lambda.
package x1

object SurfaceKt {
    @JvmStatic fun Surface(modifier: Any?, content: Any?, composer: Any?, changed: Int, default: Int) =
        androidx.compose.material3.Surface(modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier) { standin.Slots.call(content) }
}
