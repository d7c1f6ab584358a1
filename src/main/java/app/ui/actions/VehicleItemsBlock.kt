package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.fixy.home.data.Vehicle

/** Item content of a lazy list whose entries are rows of vehicles. */
class VehicleItemsBlock(
    val rows: ArrayList<List<Vehicle>>,
    val columns: Int,
    val modifier: q2.e_2,
) {
    /**
     * Each item draws one whole row, so index selects a row, not a vehicle, and must be below
     * rows.size.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        VehicleRow(rows[index], columns, VehicleRowSpacing, modifier)
    }
}

/** Gap between the cells of a vehicle row (the caller names it; the value is chosen here). */
val VehicleRowSpacing = 8.dp

/** One row of the vehicle grid: each vehicle in an equal-width cell drawn by [cell], a short row padded with empty cells. */
@Composable
fun VehicleRow(vehicles: List<Vehicle>, columns: Int, spacing: Dp, cell: q2.e_2) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing)) {
        vehicles.forEach { vehicle -> Box(Modifier.weight(1f)) { cell.call(vehicle) } }
        repeat(columns - vehicles.size) { Spacer(Modifier.weight(1f)) }
    }
}
