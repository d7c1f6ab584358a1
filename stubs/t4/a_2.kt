// Stand-in for R8 class t4.a_2 (Compose Constraints, boxed as its packed value a). The stand-in packs only the maximum
// width (high 32 bits) and height (low 32 bits), as t4.ConstraintsHelper reads them; the minimums are 0.
package t4

class a_2(@JvmField val a: Long) {
    companion object {
        /** minWidth. */
        @JvmStatic fun j(constraints: Long): Int = 0
        /** maxHeight. */
        @JvmStatic fun g(constraints: Long): Int = ConstraintsHelper.height(constraints)
        /** maxWidth. */
        @JvmStatic fun h(constraints: Long): Int = ConstraintsHelper.width(constraints)
        /** copy$default: bit 2 of mask keeps the maximum width, bit 8 the maximum height. */
        @JvmStatic fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val width = if (mask and 2 != 0) ConstraintsHelper.width(constraints) else maxWidth
            val height = if (mask and 8 != 0) ConstraintsHelper.height(constraints) else maxHeight
            return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
        }
    }
}
