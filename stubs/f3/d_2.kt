// Stand-in for R8 class f3.d_2 (Compose DrawScope): the size, dp to px, and drawLine with its defaults mask.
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
    }
}
