// Stand-in for R8 class f2.m_2 (Material 3 ColorDarkTokens): the dark baseline colours AppThemes leaves to the library.
package f2

object m_2 {
    @JvmField val c: Long = 0xFFE6E0E9L
    @JvmField val d: Long = 0xFF6750A4L
    @JvmField val e: Long = 0xFFE6E0E9L
    @JvmField val h: Long = 0xFFD0BCFFL
    @JvmField val i: Long = 0xFF381E72L
    @JvmField val j: Long = 0xFFCCC2DCL
    @JvmField val k: Long = 0xFF332D41L
    @JvmField val l: Long = 0xFFFFD8E4L
    @JvmField val m: Long = 0xFFEFB8C8L
    @JvmField val n: Long = 0xFF492532L
    @JvmField val o: Long = 0xFFEADDFFL
    @JvmField val p: Long = 0xFF21005DL
    @JvmField val q: Long = 0xFF000000L
    @JvmField val r: Long = 0xFFE8DEF8L
    @JvmField val s: Long = 0xFF1D192BL
    @JvmField val t: Long = 0xFF633B48L
    @JvmField val u: Long = 0xFFFFD8E4L
    @JvmField val v: Long = 0xFF31111DL
}
