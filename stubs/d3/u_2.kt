// Stand-in for R8 class d3.u_2 (Compose Color companion/box): colours as ARGB longs; c(alpha, color) is copy.
package d3

object u_2 {
    @JvmField val b: Long = 0xFF000000L
    @JvmField val d: Long = 0xFFFFFFFFL
    @JvmField val j: Long = 0L
    @JvmField val h: Long = 0x10L
    @JvmField val f: Long = 0L

    @JvmStatic fun c(alpha: Float, color: Long): Long =
        ((Math.round(alpha * 255).toLong() and 0xFF) shl 24) or (color and 0xFFFFFFL)
}
