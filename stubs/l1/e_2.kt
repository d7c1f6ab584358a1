// Stand-in for R8 class l1.e_2 (Compose RoundedCornerShapeKt): a(radius) and the circle shape a.
package l1

import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmField val a: d_2 = Round(Dp(50f))
    @JvmStatic fun a(radius: Float): d_2 = Round(Dp(radius))
    @JvmStatic fun a(radius: Int): d_2 = Round(Dp(radius.toFloat()))

    private class Round(size: Dp) : androidx.compose.foundation.shape.RoundedCornerShape(size), d_2
}
