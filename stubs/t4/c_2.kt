// Stand-in (R8 name) for Compose's Density: Y converts dp (a float here) to pixels.
package t4

interface c_2 {
    fun Y(dp: Float): Float

    /** dp rounded to whole pixels. */
    fun l0(dp: Float): Int = Math.round(Y(dp))
}
