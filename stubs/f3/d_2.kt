// Stand-in for R8 class f3.d_2 (Compose DrawScope): the size, dp to px, and drawLine, drawRect, drawPath and drawCircle with their defaults masks.
// The UI engine draws nothing, so drawing records nothing.
package f3

interface d_2 {
    /** Size, width and height packed as float bits. */
    fun d(): Long
    /** Dp to px. */
    fun Y(dp: Float): Float

    companion object {
        /** drawLine(color, start, end, strokeWidth, cap, ..., mask). */
        @JvmStatic fun O(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {}
        /** drawRect(color, topLeft, size, alpha, ..., mask). */
        @JvmStatic fun s(scope: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {}
        /** drawPath(path, color, alpha, style, ..., mask). */
        @JvmStatic fun U(scope: d_2, path: d3.l_2, color: Long, alpha: Float, style: h_2?, mask: Int) {}
        /** drawCircle(color, radius, center, style, ..., mask). */
        @JvmStatic fun v(scope: d_2, color: Long, radius: Float, center: Long, style: Any?, blend: Int, mask: Int) {}
    }
}
