// Stand-ins for Compose foundation's text selection colours and handle drawing under R8 names (x1): t1_2.a is
// LocalTextSelectionColors, s1_2 the colours (a = handle colour), f_2 the handle's draw-cache block (the engine draws
// nothing, so it only keeps its arguments).
package x1

class s1_2(@JvmField val a: Long, @JvmField val b: Long)

object t1_2 {
    @JvmField val a = androidx.compose.runtime.staticCompositionLocalOf { s1_2(0xFF4286F4L, 0x664286F4L) }
}

class f_2(@JvmField val color: Long, @JvmField val iconVisible: Function0<*>, @JvmField val isLeft: Boolean) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = null
}
