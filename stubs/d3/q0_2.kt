// Stand-in for R8 class d3.q0_2 (Compose SolidColor(color)).
package d3

open class q0_2(@JvmField val a: Long) : androidx.compose.ui.graphics.Brush() {
    /** applyTo(size, paint, alpha) (ActionLambda6 5): the paint takes the colour, [alpha] times its own. */
    fun a(alpha: Float, size: Long, paint: AndroidPaint) {
        val argb = a.toInt()
        paint.a.color = argb
        paint.a.alpha = ((argb ushr 24) * alpha).toInt()
    }
}
