package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.core.FixyClock
import app.fixy.home.data.Task
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile
import app.fixy.home.data.isAssignedTo
import app.report.DateUtils.startOfDay
import di.ServiceLocator
import viewmodel.HomeViewModel

/** The status filter of a task list: all, waiting, done, overdue. */
enum class TaskTab { ALL, PENDING, DONE, OVERDUE }

/** Whether [task] belongs on [tab]: open, done, or open with its due day before [today]. */
fun TaskTab.matches(task: Task, today: Long): Boolean = when (this) {
    TaskTab.ALL -> true
    TaskTab.PENDING -> !task.isCompleted
    TaskTab.DONE -> task.isCompleted
    TaskTab.OVERDUE -> !task.isCompleted && !task.waitsForVisitDate && task.effectiveDueAt > 0L && startOfDay(task.effectiveDueAt) < today
}

/**
 * A filtered task list: the Reminders, Archive and Chat routes. Each task of the user's homes (or
 * assigned to the user), completed ones included, is listed under the chosen status tab. The rows are the
 * repository's joined ones (category name, step counts; a task awaiting approval is not among them).
 */
@Composable
fun TaskListScreen(navController: NavController, user: UserProfile?, viewModel: HomeViewModel?,
                   isReminders: Boolean = false, isHome: Boolean = false) {
    val profile = user ?: return
    val all by remember { ServiceLocator.tasks.observeTasks(true) }.collectAsState(emptyList())
    val mine = all.filter { profile.ownsHome(it.task.homeId) || it.task.isAssignedTo(profile.displayName) }
    val title = remember { mutableStateOf(if (isReminders) "Напоминания" else "Задания") }
    val filterState = remember { mutableStateOf(if (isReminders) TaskTab.PENDING else TaskTab.ALL) }
    val opened = remember { mutableStateOf<Task?>(null) }
    val scope = rememberCoroutineScope()
    val today = startOfDay(FixyClock.now())
    val shown = mine.filter { filterState.value.matches(it.task, today) }.sortedBy { it.task.nextDueAt }
    opened.value?.let { TaskSheet(it, scope, onDismiss = { opened.value = null }) }
    CompositionLocalProvider(LocalTaskRows provides shown.associateBy { it.task.id }) {
        TaskListContent(isHome, profile, title, shown.map { it.task }, !isReminders, navController as o6.x_2, scope,
            remember { mutableStateOf(ProfileUiState()) }, filterState, remember { u2.u_2() }, opened)
    }
}

/** The joined rows (category name, step counts) of the tasks a list shows, by task id. */
val LocalTaskRows = staticCompositionLocalOf { emptyMap<String, TaskWithCategory>() }

/** One status tab. */
@Composable
fun TabButton(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) }, modifier = modifier)
}

/** What the list's profile header shows. */
class ProfileUiState(val fields: List<ProfileField> = ProfileField.entries)

enum class ProfileField(val label: String) { NAME("Имя"), EMAIL("Почта") }

fun profileField(profile: UserProfile, field: ProfileField): String = when (field) {
    ProfileField.NAME -> profile.displayName
    ProfileField.EMAIL -> profile.email
}

/** Opens a profile field for editing. */
fun interface ProfileActions { fun open(target: ProfileField) }

val LocalProfileActions = staticCompositionLocalOf { ProfileActions { } }

@Composable
fun UserProfileDisplay(state: ProfileUiState, value: (ProfileField) -> String, onOpen: (ProfileField) -> Unit, modifier: Modifier) {
    Column(modifier) {
        for (field in state.fields) Text("${field.label}: ${value(field)}", Modifier.clickable { onOpen(field) })
    }
}
