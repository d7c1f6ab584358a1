// Stand-in for R8 class t4.b_2 (Compose ConstraintsKt): g = constrainWidth, f = constrainHeight (the packed maximums).
package t4

object b_2 {
    /** Constraints.fixed-style packing of (minWidth, maxWidth, minHeight, maxHeight): the stand-in keeps the maximums. */
    @JvmStatic fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (maxWidth.toLong() shl 32) or (maxHeight.toLong() and 0xffffffffL)
    @JvmStatic fun g(width: Int, constraints: Long): Int = width.coerceIn(0, ConstraintsHelper.width(constraints))
    @JvmStatic fun f(height: Int, constraints: Long): Int = height.coerceIn(0, ConstraintsHelper.height(constraints))
}
