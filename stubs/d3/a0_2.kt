// Stand-in for R8 class d3.a0_2 (Compose ColorKt): d(argb) makes a colour; b is the rectangle shape.
package d3

object a0_2 {
    @JvmStatic fun d(argb: Long): Long = argb and 0xFFFFFFFFL
    @JvmField val b: Any = androidx.compose.ui.graphics.RectangleShape
}
