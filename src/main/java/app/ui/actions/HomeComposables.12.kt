package app.ui.actions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import app.fixy.home.data.Deadline
import app.fixy.home.data.DocumentKind
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.data.isAssignedTo
import kotlinx.coroutines.launch
import repository.RepositoryProvider
import app.report.DateUtils
import app.report.DeadlineStatus
import app.report.TaskDueStatus

@Composable
internal fun showHomeOverview(
    nav: o6.x_2,
    profile: UserProfile,
    name: String?,
) {
    val scope = rememberCoroutineScope()
    val canManage = profile.role == UserRole.OWNER
    // Keyed on homeIds so the flow is only rebuilt when the set of homes changes; otherwise
    // collectAsState would restart on every recomposition.
    val tasksFlow = remember(profile.homeIds) { RepositoryProvider.repository().observeAllTasksAllHomesIncludingCompleted(profile.homeIds) }
    val allTasks = tasksFlow.collectAsState(emptyList()).value
    val homesList = RepositoryProvider.repository().observeHomes().collectAsState(emptyList()).value
    val homeNameById = homesList.associate { it.id to it.name }
    val tabIndex = remember { mutableIntStateOf(0) }
    val now = aa.g0_2.w()
    val today = DateUtils.dayStartMillis(now)
    val myTasks = allTasks.filter { it.task.isAssignedTo(name) }
    // Completed tasks are listed with the latest due date first.
    val completedTasks = myTasks
        .filter { it.task.isCompleted }
        .sortedByDescending { it.task.effectiveDueAt }
    val activeTasks = myTasks.filter { !it.task.isCompleted }
    // "In work": overdue tasks or tasks that already have progress recorded
    val inWorkTasks = activeTasks
        .filter { item ->
            val task = item.task
            val status = if (task.isCompleted) {
                TaskDueStatus.DONE
            } else if (task.waitsForVisitDate) {
                TaskDueStatus.WAITING_DATE
            } else {
                val effectiveDueAt = task.effectiveDueAt
                // A non-positive due time means no date is set, so the task counts as waiting for
                // a date, not as overdue.
                if (effectiveDueAt <= 0L) {
                    TaskDueStatus.WAITING_DATE
                } else if (DateUtils.dayStartMillis(effectiveDueAt) < today) {
                    TaskDueStatus.OVERDUE
                } else if (DateUtils.dayStartMillis(effectiveDueAt) == today) {
                    TaskDueStatus.TODAY
                } else {
                    TaskDueStatus.FUTURE
                }
            }
            // Tasks due today or later, or still waiting for a date, stay in the default tab
            // unless progress has been recorded.
            status == TaskDueStatus.OVERDUE || item.task.lastProgressAt != null
        }
        .sortedBy { it.task.effectiveDueAt }
    // Each active task lands in exactly one of the first two tabs.
    val activeDefault = activeTasks.filter { it !in inWorkTasks }.sortedBy { it.task.title }
    val tabIdx = tabIndex.intValue
    // List order must match tab indices 0, 1 and 2; any other index throws.
    val visibleTasks = listOf(activeDefault, inWorkTasks, completedTasks)[tabIdx]
    Scaffold(
        topBar = {
            MessageTextContent(name, nav)
        },
    ) { pad ->
        ComposeContentLambda(
            activeDefault,
            inWorkTasks,
            completedTasks,
            visibleTasks,
            canManage,
            homeNameById,
            nav,
            scope,
            tabIndex,
            pad,
        )
    }
}

@Composable
internal fun showDeadlineEditor(
    deadline: Deadline,
    profile: UserProfile,
    vehicles: ArrayList<*>,
    history: List<*>,
    onDismiss: () -> Unit,
    onSave: (Deadline) -> Unit,
    onDelete: () -> Unit,
    onArchive: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // An empty id marks a deadline that has not been saved yet.
    val isNew = deadline.id.isEmpty()
    val kind = remember { mutableStateOf(deadline.kind) }
    val customKind = remember { mutableStateOf(deadline.customKind) }
    val kindLabel = customKind.value ?: kind.value.label
    val title = remember { mutableStateOf(deadline.title) }
    // A non-positive stored due time is shown as no date (null).
    val dueAt = remember { mutableStateOf(deadline.dueAt.takeIf { it > 0L }) }
    val repeat = remember { mutableStateOf(deadline.repeat) }
    // New deadlines start from the kind's default reminder; existing ones keep their stored value.
    // This is read once and does not follow later kind changes.
    val remindDays = remember { mutableStateOf((if (isNew) kind.value.defaultRemindDays else deadline.remindDaysBefore).toString()) }
    val amount = remember { mutableStateOf(formatDecimal(deadline.amount)) }
    val provider = remember { mutableStateOf(deadline.provider ?: "") }
    val contractNumber = remember { mutableStateOf(deadline.contractNumber ?: "") }
    val vehicleId = remember { mutableStateOf(deadline.vehicleId) }
    val notes = remember { mutableStateOf(deadline.notes ?: "") }
    val photoPaths = remember { mutableStateOf<List<String>>(emptyList()) }
    val showDocuments = remember { mutableStateOf(false) }
    val showDeleteConfirm = remember { mutableStateOf(false) }
    // The deadline's own home wins over the profile's active home.
    val homeId = deadline.homeId ?: profile.activeHomeId
    // A new deadline has no stored files to list. A failed load leaves the list empty.
    LaunchedEffect(deadline.id) {
        if (!isNew) {
            runCatching { photoPaths.value = RepositoryProvider.repository().listDeadlineDocumentFiles(homeId, deadline.id) }
        }
    }
    r.a0_2.b(onDismiss, x4.t_2(3)) {
        DeadlineEditorContent(history, kindLabel, isNew, homeId, vehicles, deadline, onArchive, onSave, profile, onDismiss,
            showDeleteConfirm, kind, customKind, remindDays, repeat,
            title, contractNumber, provider, dueAt, amount,
            vehicleId, notes, photoPaths, scope, showDocuments,
        )
    }
    if (showDocuments.value) {
        val currentMember = profile.displayName
        // Any kind whose enum name begins with INSURANCE is filed as an insurance document.
        val isInsurance = kind.value.name.startsWith("INSURANCE")
        val documentKind = if (isInsurance) DocumentKind.INSURANCE else DocumentKind.CONTRACT
        val displayTitle = if (title.value.isBlank()) kindLabel else title.value
        showDocumentDialog(
            homeId,
            currentMember,
            documentKind,
            displayTitle,
            true,
            vehicleId = vehicleId.value,
            documentDeadlineId = deadline.id,
            onDismiss = { showDocuments.value = false },
            onUploaded = {
                showDocuments.value = false
                scope.launch {
                    // Refresh after upload. On failure the previous list stays.
                    runCatching { photoPaths.value = RepositoryProvider.repository().listDeadlineDocumentFiles(homeId, deadline.id) }
                }
            },
        )
    }
    if (showDeleteConfirm.value) {
        AppAlertDialog(
            onDismissRequest = { showDeleteConfirm.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteConfirm.value = false
                    onDelete()
                }) {
                    Text("Удалить")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteConfirm.value = false }) {
                    Text("Отмена")
                }
            },
            title = { Text("Удалить срок?") },
            text = { Text("Это действие нельзя отменить.") },
        )
    }
}

@Composable
internal fun showPhoto(
    image: String,
) {
    val zoom = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    // Zoom compounds across gestures, for example 1.5 then 2 gives 3x. Rotation is ignored and
    // nothing limits the range.
    val transformState = rememberTransformableState { zoomChange, panChange, _ ->
        zoom.floatValue *= zoomChange
        offset.value += panChange
    }
    a.a_2.a(
        image,
        "Фото",
        Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // A double tap restores 1x and the centre. Panning is only enabled above 1x, so
                // pan gestures at normal size are not consumed.
                detectTapGestures(onDoubleTap = {
                    zoom.floatValue = 1f
                    offset.value = Offset.Zero
                })
            }
            .transformable(transformState, canPan = { zoom.floatValue > 1f })
            .graphicsLayer {
                scaleX = zoom.floatValue
                scaleY = zoom.floatValue
                translationX = offset.value.x
                translationY = offset.value.y
            },
        u3.h_2.b,
    )
}
