// Stand-in (R8 name) for Compose foundation's fling calculator: a = friction, b = the physical coefficient of the
// density; b(velocity) is the spline deceleration and a(velocity) the fling's velocity, distance and duration (ms).
package e2

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class FlingInfo(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Long)

class a_2(@JvmField val a: Float, density: t4.c_2) {
    @JvmField val b: Float = 9.80665f * 39.37f * density.Y(1f) * 160f * 0.84f

    fun b(velocity: Float): Double = ln(0.35f * abs(velocity) / (a * b).toDouble())

    fun a(velocity: Float): FlingInfo {
        val l = b(velocity)
        val decelMinusOne = u0.y0_2.a - 1.0
        return FlingInfo(velocity, (a * b * exp(u0.y0_2.a / decelMinusOne * l)).toFloat(), (exp(l / decelMinusOne) * 1000.0).toLong())
    }
}
