/*
 * Builds the lazy list of selected homes. When more than one home is selected, a title and a
 * header come first. The homes then follow, either as one flat group or grouped by owner uid, and
 * in grouped mode with several homes each owner group gets its own header. VehicleEditHandler
 * turns a vehicle edit into a launched saveEditedVehicle call and hands it the same shared states.
 */
package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import app.state.HomesState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeScreenContent4(
    private val isMixed: Boolean,
    private val profile: UserProfile,
    private val selectedState: MutableState<List<Home>>,
    private val isEditing: Boolean,
    private val onFilterChange: HomesState,
    private val source: o6.x_2,
    private val labelOrMap: Map<String, Any?>,
    private val selectedSet: Set<String>,
    private val stateHolder: State<*>,
    private val vehiclesState: MutableState<List<Vehicle>>,
    private val ownerPicker: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (selectedState.value.size > 1) {
            scope.item { HomesListTitle() }
            scope.item {
                HomesHeader(isEditing, onFilterChange, source, profile, selectedState, labelOrMap, isMixed)
            }
        }
        // Homes are grouped by owner unless only a single owner's homes are listed
        val grouped = !(isMixed && !profile.isMixed)
        // Grouping is off only when isMixed is true and profile.isMixed is false. In that case a
        // single group with an empty owner key holds every selected home.
        val groups: Iterable<Pair<String, List<Home>>> = if (!grouped) {
            listOf("" to selectedState.value)
        } else {
            // groupBy keeps the homes in first-seen order inside each owner group. The order of
            // the groups themselves comes from ownerGroupOrder(profile).
            selectedState.value.groupBy { it.ownerUid }.toList().sortedWith(ownerGroupOrder(profile))
        }
        for ((ownerUid, homes) in groups) {
            if (grouped && selectedState.value.size > 1) {
                // Lazy list keys must be unique across the whole list. The owner_ prefix keeps
                // these header keys apart from the row keys, which are raw home ids.
                scope.item(key = "owner_$ownerUid") {
                    OwnerGroupHeader(homes, selectedSet, onFilterChange, ownerUid, stateHolder)
                }
            }
            // Rows are keyed by home id, so a row's item state follows its home when groups or
            // homes reorder.
            scope.items(homes, key = { it.id }) { home ->
                HomeRow(
                    home, selectedSet, vehiclesState, profile, onFilterChange, source,
                    selectedState, labelOrMap, ownerPicker
                )
            }
        }
    }
}

class VehicleEditHandler(
    private val scope: CoroutineScope,
    private val isMixed: Boolean,
    private val source: o6.x_2,
    private val homeId: String,
    private val ownerUid: String,
    private val isEditing: Boolean,
    private val selectedState: MutableState<List<Home>>,
    private val vehiclesState: MutableState<List<Vehicle>>,
    private val profile: UserProfile,
    private val ownerPicker: MutableState<Boolean>,
    private val editState: MutableState<*>
) : (Vehicle) -> Unit {
    override fun invoke(edited: Vehicle) {
        // Each edit launches its own coroutine. Nothing here waits for or cancels an earlier save
        // that is still running.
        scope.launch {
            saveEditedVehicle(
                isMixed, source, homeId, edited, ownerUid, isEditing, selectedState,
                vehiclesState, profile, ownerPicker, editState
            )
        }
    }
}
