// Stand-in for R8 class c2.a4_2 (Material3 tab's placement of its text and icon). The engine does not lay out,
// so it only places the text, centred in the tab's height.
package c2

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class a4_2(
    private val text: Placeable?, private val icon: Placeable?, private val scope: MeasureScope, private val width: Int,
    private val height: Int, private val firstBaseline: Int?, private val lastBaseline: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) {
        if (text != null) with(placement) { text.place(0, (height - text.height) / 2) }
    }
}
