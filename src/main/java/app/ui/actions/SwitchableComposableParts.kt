package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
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
 * The vehicles list (SwitchableComposable 0 under renderVehicleList's bar) in rows of [columns]: a tap opens a
 * vehicle; with none, the hint VehicleListScreen shows.
 */
class GridRowContent(private val columns: Int, private val vehicles: g2.s2_2, private val isWriter: Boolean, private val nav: o6.x_2) : nc.c_2 {
    override fun invoke(scope: Any?): Any? {
        val list = scope as androidx.compose.foundation.lazy.LazyListScope
        val items = (vehicles.value as List<*>).filterIsInstance<Vehicle>()
        if (items.isEmpty()) list.item {
            Text(if (isWriter) "Добавьте машину: госномер, VIN, пробег. Из карточки машины можно дать поручение водителю — заправить, помыть, отвезти в сервис."
            else "Заказчик ещё не добавил машины.")
        }
        for (row in items.chunked(columns.coerceAtLeast(1))) list.item(row.first().id) {
            Row { for (vehicle in row) Column(Modifier.weight(1f).clickable(onClick = VehiclePathWriter(nav, vehicle, 0))) { VehicleCard(vehicle) } }
        }
        return Unit
    }
}
