/*
 * Fills a lazy list with vehicle cells through gridItems, keyed by vehicle id. It uses three
 * columns when grouped and one otherwise. Every cell gets the same scope, context, editability,
 * profile and selection state.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import kotlinx.coroutines.CoroutineScope

class VehicleListBuilder(
    private val items: List<Vehicle>,
    private val isGrouped: Boolean,
    private val scope: CoroutineScope,
    private val context: Context,
    private val isEditable: Boolean,
    private val profile: UserProfile,
    private val selection: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // isGrouped sets the column count here and is also passed to every VehicleGridCell.
        val columns = if (isGrouped) 3 else 1
        listScope.gridItems(items, columns, { it.id }) { vehicle ->
            VehicleGridCell(vehicle, isGrouped, scope, context, isEditable, profile, selection)
        }
    }
}
