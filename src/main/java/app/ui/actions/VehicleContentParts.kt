package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.fixy.home.data.Deadline
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import app.report.formatDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The parts VehicleContent (the vehicle screen's body) calls and no file holds under these names, written from its
// calls over the vehicle screen's own pieces (VehicleScreens.VehicleScreen shows the same).

/** The detail screens' content width ([compactWidthModifier]). */
@Composable
fun Modifier.contentFrame(): Modifier = compactWidthModifier()

/** The vehicle form ([VehicleScreens.VehicleForm]) inside [modifier]. */
@Composable
fun VehicleForm(vehicle: Vehicle, modifier: Modifier, onSave: (Vehicle) -> Unit) =
    Column(modifier) { VehicleScreens.VehicleForm(vehicle, onSave) }

/** The form's save: [saveVehicleTask] in [scope]. */
fun saveVehicle(saved: Vehicle, scope: CoroutineScope, isNew: Boolean, nav: NavController, homeId: String, vehicleId: String,
                isOwner: Boolean, vehicleState: MutableState<*>, documentsState: MutableState<*>, profile: UserProfile,
                tasksState: MutableState<*>, editing: MutableState<Boolean>) {
    scope.launch {
        saveVehicleTask(isNew, nav, homeId, saved, vehicleId, isOwner, vehicleState as g2.a1_2, documentsState as g2.a1_2, profile,
            tasksState as g2.a1_2, editing)
    }
}

/** The vehicle's card with its mileage; "Обновить пробег" turns [showMileage] on. */
@Composable
fun VehicleSummary(vehicle: Vehicle, showMileage: MutableState<Boolean>) {
    Column(Modifier.padding(16.dp)) {
        VehicleCard(vehicle, details = true)
        vehicle.mileage?.let { Text("Пробег: " + formatGroupedNumber(it.toLong()) + " км") }
        TextButton(onClick = { showMileage.value = true }) { Text("Обновить пробег") }
    }
}

/** "Поручение водителю": the first commit's errand card ([VehicleSection] 1). */
@Composable
fun VehicleActions(nav: NavController, vehicle: Vehicle) {
    VehicleSection(nav, vehicle, 1).invoke(androidx.compose.foundation.layout.ColumnScopeInstance, currentComposer, 0)
}

/** The vehicle's tasks ([tasksState] holds them), by title. */
@Composable
fun VehicleHistory(tasksState: MutableState<*>, nav: NavController, compact: Boolean) {
    Column(Modifier.padding(16.dp)) {
        for (task in tasksState.value as? List<*> ?: emptyList<Any?>()) (task as? Task)?.let { Text(it.title) }
    }
}

/** The vehicle's active deadlines: title and due date. */
@Composable
fun VehicleDeadlines(deadlines: List<Deadline>, nav: NavController, now: Long) {
    Column(Modifier.padding(16.dp)) {
        for (deadline in deadlines) Text(deadline.title + " · " + formatDate(deadline.dueAt))
    }
}

/** The vehicle's documents ([documentsState] holds them), by title; the owner's button turns [showAddDocument] on (label chosen here). */
@Composable
fun VehicleExtras(isOwner: Boolean, showAddDocument: MutableState<Boolean>, documentsState: MutableState<*>, scope: CoroutineScope,
                  isNew: Boolean, homeId: String, vehicleId: String, profile: UserProfile, vehicleState: MutableState<*>,
                  tasksState: MutableState<*>) {
    Column(Modifier.padding(16.dp)) {
        for (document in documentsState.value as? List<*> ?: emptyList<Any?>()) (document as? HomeDocument)?.let { Text(it.title) }
        if (isOwner) TextButton(onClick = { showAddDocument.value = true }) { Text("Добавить документ") }
    }
}
