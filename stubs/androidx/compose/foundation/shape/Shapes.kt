// Stand-in for androidx.compose.foundation.shape (Compose shapes): recorded values, nothing is drawn.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

open class RoundedCornerShape(val topStart: Dp = Dp(0f), val topEnd: Dp = Dp(0f), val bottomEnd: Dp = Dp(0f), val bottomStart: Dp = Dp(0f)) : Shape {
    constructor(size: Dp) : this(size, size, size, size, 0)
    private constructor(a: Dp, b: Dp, c: Dp, d: Dp, marker: Int) : this(topStart = a, topEnd = b, bottomEnd = c, bottomStart = d)
    /**
     * Percent is kept as dp; Compose makes it a share of size.
     */
    constructor(percent: Int) : this(Dp(percent.toFloat()), Dp(percent.toFloat()), Dp(percent.toFloat()), Dp(percent.toFloat()))
}
val CircleShape = RoundedCornerShape(50)
