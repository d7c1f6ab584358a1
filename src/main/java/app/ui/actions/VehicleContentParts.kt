package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.Deadline
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import app.report.formatDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The parts VehicleContent (the vehicle screen's body) calls and no file holds under these names, written from its
// calls over the first commit's vehicle parts.

/** The detail screens' content width ([compactWidthModifier]). */
@Composable
fun Modifier.contentFrame(): Modifier = compactWidthModifier()

/** The vehicle form (b8's renderVehicleForm) inside [modifier]. */
@Composable
fun VehicleForm(vehicle: Vehicle, modifier: Modifier, onSave: (Vehicle) -> Unit) =
    b8.renderVehicleForm(vehicle, modifier, object : nc.c_2 { override fun invoke(saved: Any?): Any? = onSave(saved as Vehicle) },
        currentComposer as g2.h0_2, 0)

/** The form's save: [saveVehicleTask] in [scope]. */
fun saveVehicle(saved: Vehicle, scope: CoroutineScope, isNew: Boolean, nav: NavController, homeId: String, vehicleId: String,
                isOwner: Boolean, vehicleState: MutableState<*>, documentsState: MutableState<*>, profile: UserProfile,
                tasksState: MutableState<*>, editing: MutableState<Boolean>) {
    scope.launch {
        saveVehicleTask(isNew, nav, homeId, saved, vehicleId, isOwner, vehicleState as g2.a1_2, documentsState as g2.a1_2, profile,
            tasksState as g2.a1_2, editing)
    }
}

/** The vehicle's card ([HomeCardsLambda] 15); its "Изменить" turns [showMileage] on. */
@Composable
fun VehicleSummary(vehicle: Vehicle, showMileage: MutableState<Boolean>) =
    HomeCardsLambda(15, vehicle, showMileage).invoke(ColumnScopeInstance, currentComposer as g2.h0_2, 0)

/** "Поручение водителю": the first commit's errand card ([VehicleSection] 1). */
@Composable
fun VehicleActions(nav: NavController, vehicle: Vehicle) {
    VehicleSection(nav, vehicle, 1).invoke(ColumnScopeInstance, currentComposer, 0)
}

/** The vehicle's open errands ([HomeCardsLambda] 16): [tasksState] holds them, a tap opens one. */
@Composable
fun VehicleHistory(tasksState: MutableState<*>, nav: NavController, compact: Boolean) =
    HomeCardsLambda(16, tasksState, nav as o6.x_2, compact).invoke(ColumnScopeInstance, currentComposer as g2.h0_2, 0)

/** The vehicle's active deadlines: title and due date. */
@Composable
fun VehicleDeadlines(deadlines: List<Deadline>, nav: NavController, now: Long) {
    Column(Modifier.padding(16.dp)) {
        for (deadline in deadlines) Text(deadline.title + " · " + formatDate(deadline.dueAt))
    }
}

/**
 * The vehicle's documents ([OwnedDocumentsList]); the owner's button turns [showAddDocument] on (label chosen here) and the owner
 * deletes one through [HomeActionSuspend] 2, which reloads the vehicle.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun VehicleExtras(isOwner: Boolean, showAddDocument: MutableState<Boolean>, documentsState: MutableState<*>, scope: CoroutineScope,
                  isNew: Boolean, homeId: String, vehicleId: String, profile: UserProfile, vehicleState: MutableState<*>,
                  tasksState: MutableState<*>) {
    OwnedDocumentsList(documentsState as MutableState<List<*>>, isOwner, showAddDocument, { Text("Добавить документ") }) { document ->
        scope.launch {
            HomeActionSuspend(2, isNew, homeId, vehicleId, isOwner, vehicleState as MutableState<Vehicle?>,
                documentsState as MutableState<String>, profile, tasksState, document).invoke(this)
        }
    }
}
