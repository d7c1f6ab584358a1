package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.core.FixyClock
import app.fixy.home.data.Contractor
import app.fixy.home.data.Home
import app.fixy.home.data.PassportItem
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import app.report.formatDate
import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.coroutines.launch

/** The layouts TaskDetailsScreenContent calls. */
object TaskDetailsSections {
    /** The fallback list shown when the task is not found: one line per item (a task by its title). */
    @JvmStatic
    @Composable
    fun relatedList(items: List<*>, modifier: Any?, composer: Any?, changed: Int) {
        Column(modifier as? Modifier ?: Modifier) { items.forEach { Text((it as? Task)?.title ?: it.toString()) } }
    }

    /** Route `vehicles/details?id=`: the car in the user's homes whose id, plate or VIN is [key], on its screen. */
    @JvmStatic
    @Composable
    fun vehicleByKey(nav: o6.x_2, profile: UserProfile, key: String) {
        val homes = (listOf(profile.activeHomeId) + profile.homeIds).distinct().filter { it.isNotEmpty() }
        val vehicles = remember(homes) { RepositoryProvider.assetsRepository.observeVehicles(homes) }.collectAsState(emptyList())
        val found = vehicles.value.firstOrNull { key == it.id || key == it.plate || key == it.vin } ?: return
        HomeActionsKt.VehicleScreen(nav, profile, found.homeId, found.id, currentComposer, 0)
    }

    /** The details column: [content] (TaskDetailsItems) inside [modifier]; [reload] is the screen's reload action. */
    @JvmStatic
    @Composable
    fun detailsLayout(reload: nc.c_2, modifier: Any?, content: Any?, composer: Any?, changed: Int) {
        Column(modifier as? Modifier ?: Modifier) { (content as nc.e_2).invoke(currentComposer, 0) }
    }
}

/**
 * The reload of the task details (compiled suspend lambda: invoked with its continuation): finds the task in the
 * profile's homes, puts it and its editable fields into the drafts, leaves edit mode, clears the error.
 */
class TaskDetailsActions(
    private val profile: UserProfile, completion: Any?, private val taskState: g2.a1_2, private val isLoading: g2.a1_2,
    private val editModeState: g2.a1_2, private val draftTitleState: g2.a1_2, private val draftDescriptionState: g2.a1_2,
    private val draftAddressState: g2.a1_2, private val draftDueDateState: g2.a1_2, private val draftPriorityState: g2.a1_2,
    private val draftAssigneeState: g2.a1_2, private val savingState: g2.a1_2, private val errorState: g2.a1_2,
    private val dialogState: g2.a1_2, private val fallbackItems: g2.a1_2, private val taskId: String
) : nc.c_2 {
    suspend fun reload() {
        isLoading.value = true
        val sync = app.fixy.home.data.RepositoryProvider.syncRepository
        val found = (listOf(profile.activeHomeId) + profile.homeIds).distinct().filter { it.isNotEmpty() }
            .firstNotNullOfOrNull { sync.getTaskIn(it, taskId) }
        taskState.value = found
        if (found != null) {
            draftTitleState.value = found.title
            draftDescriptionState.value = found.notes ?: ""
            draftDueDateState.value = found.nextDueAt
            draftAssigneeState.value = found.assigneeName
        }
        editModeState.value = false
        errorState.value = null
        isLoading.value = false
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (::reload as Function1<Any?, Any?>)(p1)
}

/**
 * The task details themselves (the content of [TaskDetailsSections.detailsLayout]): the status word in its colour (a tap
 * opens the status dialog, [TaskActionDialog], on the dialog state), [TaskDetailContent]'s body, then
 * [MainScreens.TaskDetailExtras]. The body's states load with [OwnerViewModel.reloadTaskDetails]; its visit-date buttons open
 * the schedule dialog (the picked day becomes the task's visit date), its "Делегировать" the handoff ([DelegateTaskDialog]).
 * [states] are the screen's, in its order: edit mode, menu, confirm, comment, photo, title, saving, error, dialog, priority,
 * due date, address, task, loading, description, assignee, fallback, sheet, picker, message.
 */
class TaskDetailsItems(
    private val profile: UserProfile, private val task: Task, private val canEdit: Boolean, private val canComplete: Boolean,
    private val teamMembers: List<*>, private val isAdmin: Boolean, private val scope: ad.g0_2, private val taskId: String,
    private val navController: o6.x_2, private val statusColor: Any?, private val statusLabel: String,
    vararg val states: g2.a1_2
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val dialog = states[8]
        val taskState = states[12]
        val reload: () -> Unit = { scope.launch { taskState.value = RepositoryProvider.syncRepository.getTaskIn(task.homeId, task.id) } }
        Text(statusLabel, color = statusColor as? Color ?: Color.Unspecified, modifier = Modifier.clickable { dialog.value = true })
        if (dialog.value == true) TaskActionDialog(task, scope, reload) { dialog.value = false }
        val id = task.id
        val home = remember(id) { mutableStateOf<Home?>(null) }
        val delegating = remember(id) { mutableStateOf(false) }
        val schedule = remember(id) { mutableStateOf<Instant?>(null) }
        val scheduling = remember(id) { mutableStateOf(false) }
        val cost = remember(id) { mutableStateOf<Double?>(null) }
        val passport = remember(id) { mutableStateOf<PassportItem?>(null) }
        val vehicle = remember(id) { mutableStateOf<Vehicle?>(null) }
        val comments = remember(id) { mutableStateOf(emptyList<TaskComment>()) }
        val contractor = remember(id) { mutableStateOf<Contractor?>(null) }
        val notes = remember(id) { mutableStateOf("") }
        val attachments = remember(id) { mutableStateOf(emptyList<String>()) }
        val delegate = remember(id) { mutableStateOf(false) }
        val complete = remember(id) { mutableStateOf(false) }
        val ownerHome = remember(id) { mutableStateOf(false) }
        val selection = remember(id) { mutableStateOf<PassportItem?>(null) }
        val contractors = remember(id) { mutableStateOf(emptyList<Contractor>()) }
        val photos = remember(id) { mutableStateOf(emptyList<String>()) }
        val estimates = remember(id) { mutableStateOf(emptyList<String>()) }
        val invoices = remember(id) { mutableStateOf(emptyList<String>()) }
        val viewModel = remember { OwnerViewModel() }
        LaunchedEffect(task) {
            viewModel.reloadTaskDetails(task, profile, "", estimates, invoices, home, cost, contractor, comments, photos, contractors, notes,
                passport, selection, vehicle, attachments)
        }
        val due = if (task.effectiveDueAt > 0L) formatDate(task.effectiveDueAt) else statusLabel
        TaskDetailContent(profile, task, profile.isClientHome(task.homeId), canEdit, emptyList(), !task.isCompleted, viewModel, "",
            navController, FixyClock.now(), due, home, ownerHome, delegating, schedule, scheduling, cost, passport, selection, vehicle,
            contractors, photos, comments, estimates, invoices, contractor, notes, attachments, remember(id) { mutableStateOf<OffsetDateTime?>(null) },
            delegate, complete).invoke(ColumnScopeInstance)
        if (scheduling.value) HomeComposables.DatePickerDialog(schedule.value?.toEpochMilli() ?: FixyClock.now(), { scheduling.value = false }) { day ->
            schedule.value = Instant.ofEpochMilli(day)
            scheduling.value = false
            scope.launch { RepositoryProvider.syncRepository.saveTask(task.copy(nextDueAt = day, needsVisitDate = false)); reload() }
        }
        // The body shows its own handoff dialog while [delegating]; the task is read again once that closes. A client's
        // "Делегировать" ([delegate]) is left to this caller.
        val handedOver = remember(id) { mutableStateOf(false) }
        androidx.compose.runtime.LaunchedEffect(delegating.value) {
            if (delegating.value) handedOver.value = true else if (handedOver.value) { handedOver.value = false; reload() }
        }
        if (delegate.value) DelegateTaskDialog(profile, task.homeId, task.id, task.title, home.value?.ownerUid) {
            delegate.value = false; reload()
        }
        MainScreens.TaskDetailExtras(navController, profile, task, taskState, delegating, complete)
        return Unit
    }
}
