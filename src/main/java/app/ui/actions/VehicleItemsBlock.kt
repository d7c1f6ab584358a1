package app.ui.actions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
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
