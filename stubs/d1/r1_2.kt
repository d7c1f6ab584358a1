// Stand-in for R8 class d1.r1_2 (Compose PaddingValuesImpl(start, top, end, bottom), dp values as floats; also a
// fixed WindowInsets value, d1.l2_2, as d1.c_2.j hands it to inset parameters).
package d1

import androidx.compose.ui.unit.Dp

open class r1_2(start: Float, top: Float, end: Float, bottom: Float) : d1.l2_2,
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
