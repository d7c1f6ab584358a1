// Stand-ins (R8 names) for Compose animation-core parts: an animation vector (p_2: b = size, a = value at an index),
// the float animation spec (y_2) and its spring form (a0_2), the vectorized spec (z_2), the decay spec (a2), an arc
// of the arc spline (q_2) and the converters holder (y1). The UI engine does not animate; these are types only.
package v0

abstract class p_2 {
    abstract fun b(): Int
    abstract fun a(index: Int): Float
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

interface a2 {
    fun w(f: Float, f1: Float, l: Long): Float
    fun v(f: Float, l: Long): Float
    fun C(f: Float): Long
    fun E(f: Float, f1: Float): Float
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
