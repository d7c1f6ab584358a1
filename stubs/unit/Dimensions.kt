// Stand-in for made-up unit.Dimensions (Compose's Dp.compareTo on raw dp values).
package unit

object Dimensions {
    @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)
}
