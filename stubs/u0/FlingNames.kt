// Stand-ins (R8 names) for Compose foundation's fling constants: the scroll friction (c1_2.a), the deceleration
// rate (y0_2.a) and the fling spline (b_2.a: distance and velocity coefficients at a time fraction). The UI engine
// does not fling, so the spline is not there.
package u0

import kotlin.math.ln

object c1_2 {
    @JvmField val a = 0.015f
}

object y0_2 {
    @JvmField val a: Double = ln(0.78) / ln(0.9)
}

class FlingResult(@JvmField val a: Float, @JvmField val b: Float)

object b_2 {
    @JvmStatic fun a(time: Float): FlingResult = throw UnsupportedOperationException("fling spline")
}
