// Stand-in for R8 class d3.u_2 (Compose Color: the box of a colour, a its packed value; its companion's colours as ARGB
// longs; c(alpha, color) is copy).
package d3

class u_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = 0xFF000000L
        @JvmField val d: Long = 0xFFFFFFFFL
        @JvmField val j: Long = 0L
        @JvmField val h: Int = 0x10
        @JvmField val c: Long = 0xFFFFFFFFL
        @JvmField val f: Long = 0L

        /** toString of a colour. */
        @JvmStatic fun j(color: Long): String = "Color(0x" + java.lang.Long.toHexString(color) + ")"

        /** equals of two colours. */
        @JvmStatic fun d(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun c(alpha: Float, color: Long): Long =
            ((Math.round(alpha * 255).toLong() and 0xFF) shl 24) or (color and 0xFFFFFFL)
    }
}
