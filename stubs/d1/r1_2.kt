// Stand-in for R8 class d1.r1_2 (Compose PaddingValuesImpl(start, top, end, bottom), dp values as floats).
package d1

import androidx.compose.ui.unit.Dp

open class r1_2(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
