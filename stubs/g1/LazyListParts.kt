// Stand-ins (R8 names) for Compose foundation's lazy list: m_2 its measure result (q the orientation, a the result
// shifted by a delta without a remeasure, null when it cannot be), t_2 a prefetch owner (c starts one at an index),
// i the merged one-argument effect lambdas of the list's owners (nothing it runs is kept by the engine).
package g1

open class m_2(@JvmField val q: androidx.compose.foundation.gestures.Orientation) {
    open fun a(delta: Int, updateAnimations: Boolean): m_2? = null
}

abstract class t_2 {
    abstract fun c(index: Int): Any?
}

class i(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
