/*
 * Draws the vehicle screen body from shared state holders: a spinner while refreshing, an edit
 * form when expanded and editable, or a scrolling column of cards about the vehicle. The
 * constructor only captures the states, scope, navigator and fixed values. Each composition reads
 * isRefreshing, isExpanded and vehicleState again, so changing them elsewhere switches the shown
 * branch. The form's save result goes, with the same states, to saveVehicle, and the cards receive
 * the navigator and the states they need.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.Deadline
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import kotlinx.coroutines.CoroutineScope

/**
 * Содержимое экрана машины: индикатор загрузки, форма редактирования
 * или карточки с информацией о машине и её дедлайнами.
 */
class VehicleContent(
    private val isEditable: Boolean,
    private val plate: String,
    private val viewModel: CoroutineScope,
    private val isOwner: Boolean,
    private val navigator: NavController,
    private val title: String,
    private val profile: UserProfile,
    private val isRefreshing: MutableState<Boolean>,
    private val isExpanded: MutableState<Boolean>,
    private val vehicleState: MutableState<Vehicle?>,
    private val visitState: MutableState<Boolean>,
    private val deadlinesState: MutableState<Boolean>,
    private val visitsState: MutableState<Boolean>,
    private val deadlines: State<List<Deadline>>,
    private val currentTimeMillis: Long,
    private val notesState: MutableState<Boolean>
) {
    /**
     * Every branch applies the given padding first, before its own layout modifiers.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Refreshing wins over the other branches: if isRefreshing and isExpanded are both true,
        // only the spinner shows.
        if (isRefreshing.value) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (isExpanded.value && isEditable) {
            // новая машина, если сохранённой ещё нет
            val vehicle = vehicleState.value ?: Vehicle("", plate)
            // On save, the edited vehicle goes to saveVehicle together with this screen's scope,
            // navigator, plate, title, profile and states, including isExpanded.
            VehicleForm(vehicle, Modifier.padding(padding).contentFrame()) { saved ->
                saveVehicle(
                    saved,
                    viewModel,
                    isOwner,
                    navigator,
                    plate,
                    title,
                    isEditable,
                    vehicleState,
                    visitState,
                    profile,
                    deadlinesState,
                    isExpanded
                )
            }
        } else {
            val vehicle = vehicleState.value
            // This branch is reached when the screen is not expanded or not editable, so a missing
            // vehicle shows a not-found message instead of the cards.
            if (vehicle == null) {
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    Text("Машина не найдена")
                }
            } else {
                // Modifier order matters: outer padding, the frame and the IME inset come before
                // scrolling, and the 16 dp padding comes after it, so that padding scrolls with
                // the content; the cards are spaced 12 dp apart.
                Column(
                    Modifier.fillMaxSize().padding(padding).contentFrame().imePadding()
                        .verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Card(Modifier.fillMaxWidth()) {
                        VehicleSummary(vehicle, visitsState)
                    }
                    // The actions and deadlines cards appear only when the screen is editable; the
                    // summary, history and extras cards always show.
                    if (isEditable) {
                        Card(Modifier.fillMaxWidth()) {
                            VehicleActions(navigator, vehicle)
                        }
                    }
                    Card(Modifier.fillMaxWidth()) {
                        VehicleHistory(deadlinesState, navigator, false)
                    }
                    if (isEditable) {
                        // только активные дедлайны этой машины
                        val list = deadlines.value.filter { it.vehicleId == vehicle.id && !it.archived }
                        Card(Modifier.fillMaxWidth()) {
                            // currentTimeMillis is fixed when this object is built, so deadlines
                            // are judged against that moment rather than a live clock; for
                            // example, with deadlines for vehicles A, A (archived) and B on
                            // vehicle A, one item is passed.
                            VehicleDeadlines(list, navigator, currentTimeMillis)
                        }
                    }
                    Card(Modifier.fillMaxWidth()) {
                        // Extras gets isEditable itself, along with the states and scope that
                        // saveVehicle also uses, instead of being hidden here.
                        VehicleExtras(
                            isEditable,
                            notesState,
                            visitState,
                            viewModel,
                            isOwner,
                            plate,
                            title,
                            profile,
                            vehicleState,
                            deadlinesState
                        )
                    }
                }
            }
        }
    }
}
