// Stand-in for R8 class d3.a0_2 (Compose ColorKt): d(argb) makes a colour; b is the rectangle shape. As a type it is a
// shape's outline (d3.o0_2.a, DispatchLambda 28/29), h packs a transform origin and l draws an outline (the engine draws
// nothing).
package d3

open class a0_2 {
    companion object {
        @JvmStatic fun d(argb: Long): Long = argb and 0xFFFFFFFFL
        @JvmField val b: k0_2 = androidx.compose.ui.graphics.RectangleShape as k0_2

        /** TransformOrigin(pivotX, pivotY), packed as float bits (x high, y low). */
        @JvmStatic fun h(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** drawOutline(scope, outline, color). */
        @JvmStatic fun l(scope: f3.d_2, outline: a0_2, color: Long) {}

        /** Paint() (ActionLambda6 5). */
        @JvmStatic fun g(): AndroidPaint = AndroidPaint()
        /** lerp(start, stop, fraction) of two colours (ProviderSupplier 2): the engine's [androidx.compose.ui.graphics.lerp]. */
        @JvmStatic fun u(start: Long, stop: Long, fraction: Float): Long =
            androidx.compose.ui.graphics.lerp(androidx.compose.ui.graphics.Color(start), androidx.compose.ui.graphics.Color(stop), fraction).value
    }
}
