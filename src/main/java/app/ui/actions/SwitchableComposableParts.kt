package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.fixy.home.data.Vehicle

/** TaskLayouts' grid sizes in their compiled form (SwitchableComposable 0); the engine's composer is ambient. */
object ListItemRenderer2Helper {
    @JvmStatic fun gridColumns(composer: Any?): Int = app.ui.actions.gridColumns()
    @JvmStatic fun expandedWidthModifier(composer: Any?, modifier: Any?): Modifier = (modifier as Modifier).expandedWidthModifier()
}

/** The delta callback of a scrollable state, as last remembered (SwitchableComposable's text-field scroller). */
class ScrollNodeFactory(private val latest: g2.s2_2, private val kind: Int) : nc.c_2 {
    override fun invoke(delta: Any?): Any? = (latest.value as nc.c_2).invoke(delta)
}

/**
 * The vehicles list (SwitchableComposable 0 under renderVehicleList's bar): with none, the hint ([SectionItemRenderer]'s
 * vehicle kind); else [VehicleItemsBlock]'s rows of [columns], each vehicle's card opening it.
 */
class GridRowContent(private val columns: Int, private val vehicles: g2.s2_2, private val isWriter: Boolean, private val nav: o6.x_2) : nc.c_2 {
    override fun invoke(scope: Any?): Any? {
        val list = scope as androidx.compose.foundation.lazy.LazyListScope
        val items = (vehicles.value as List<*>).filterIsInstance<Vehicle>()
        if (items.isEmpty()) list.item {
            SectionItemRenderer(isWriter, 4).invoke(ColumnScopeInstance, currentComposer as g2.h0_2, 0)
        }
        val cell = q2.e_2({ vehicle: Any? ->
            Column(Modifier.clickable(onClick = VehiclePathWriter(nav, vehicle as Vehicle, 0))) { VehicleCard(vehicle) }
        }, true, 0)
        val block = VehicleItemsBlock(ArrayList(items.chunked(columns.coerceAtLeast(1))), columns.coerceAtLeast(1), cell)
        list.items(block.rows.size) { index -> block.content(this, index) }
        return Unit
    }
}
