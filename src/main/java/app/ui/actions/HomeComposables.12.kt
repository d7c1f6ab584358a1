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
