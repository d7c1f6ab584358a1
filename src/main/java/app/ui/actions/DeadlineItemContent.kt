package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.deadlines.DeadlineActions
import app.di.RepositoryProvider
import app.fixy.home.data.Deadline
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Row content for one deadline, with the title of its vehicle if known.
internal fun deadlineItemContent(
    nowMs: Long,
    scope: CoroutineScope,
    profile: UserProfile,
    deadlineActions: DeadlineActions,
    vehicles: State<List<Vehicle>>,
    editingDeadline: MutableState<Deadline?>
): @Composable (Deadline, Modifier) -> Unit = { d, mod ->
    val vehicleName = vehicles.value.firstOrNull { it.id == d.vehicleId }?.title
    DeadlineItem(
        d,
        nowMs,
        vehicleName,
        { editingDeadline.value = d },
        { scope.launch { RepositoryProvider.completeDeadline(profile, d) } },
        { deadlineActions.delete(d) },
        mod
    )
}
