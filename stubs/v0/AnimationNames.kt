// Stand-ins (R8 names) for Compose animation-core parts: an animation vector (p_2: b = size, a = value at an index),
// the float animation spec (y_2) and its spring form (a0_2), the vectorized spec (z_2), the decay spec (a2), an arc
// of the arc spline (q_2) and the converters holder (y1). The UI engine does not animate; these are types only.
package v0

abstract class p_2 {
    abstract fun b(): Int
    abstract fun a(index: Int): Float
    // newVector and set (app.adapter2.MultiDelegate); no vector subclass is built here.
    abstract fun c(): p_2
    abstract fun e(index: Int, value: Float)
}

interface y_2

class a0_2(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Float) : y_2

interface z_2 {
    fun a(): Boolean
    fun g(p: p_2, p1: p_2, p3: p_2): Long
    fun G(p: p_2, p1: p_2, p3: p_2): p_2
    fun J(l: Long, p: p_2, p1: p_2, p3: p_2): p_2
    fun r(l: Long, p: p_2, p1: p_2, p3: p_2): p_2
}

// R8 merged two interfaces here: the float decay spec (w, v, C, E; app.text.builder.VariantHolder) and the
// vectorized spec (g, G, J, r; app.adapter2.MultiDelegate, which has no decay members: they are not there).
interface a2 {
    fun w(f: Float, f1: Float, l: Long): Float = throw UnsupportedOperationException()
    fun v(f: Float, l: Long): Float = throw UnsupportedOperationException()
    fun C(f: Float): Long = throw UnsupportedOperationException()
    fun E(f: Float, f1: Float): Float = throw UnsupportedOperationException()
    fun g(p: p_2, p1: p_2, p3: p_2): Long
    fun G(p: p_2, p1: p_2, p3: p_2): p_2
    fun J(l: Long, p: p_2, p1: p_2, p3: p_2): p_2
    fun r(l: Long, p: p_2, p1: p_2, p3: p_2): p_2
}

class q_2(
    @JvmField val mode: Int,
    @JvmField val time1: Float,
    @JvmField val time2: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
)

object y1 {
    @JvmField val a = Any()
}
