package app.core

import androidx.compose.ui.layout.Placeable
import app.ui.actions.LayoutCache

/**
 * Places the children a measure policy measured (written from ContentMeasurePolicy, its one caller, which builds
 * kind 2): they stack top to bottom at x 0, and the cache gets the y of each gap, the bottom of every child but the
 * last.
 */
class PlacementBlock(private val kind: Int, private val placeables: List<Placeable>, private val payload: Any?) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        var y = 0
        placeables.forEachIndexed { index, placeable ->
            with(scope) { placeable.place(0, y) }
            y += placeable.height
            if (index < placeables.size - 1) (payload as LayoutCache).values[index] = y.toFloat()
        }
    }
}
