package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile

/** The layouts TaskDetailsScreenContent calls. */
object TaskDetailsSections {
    /** The fallback list shown when the task is not found: one line per item (a task by its title). */
    @JvmStatic
    fun relatedList(items: List<*>, modifier: Any?, composer: Any?, changed: Int) {
        Column(modifier as? Modifier ?: Modifier) { items.forEach { Text((it as? Task)?.title ?: it.toString()) } }
    }

    /** The details column: [content] (TaskDetailsItems) inside [modifier]; [reload] is the screen's reload action. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun detailsLayout(reload: nc.c_2, modifier: Any?, content: Any?, composer: Any?, changed: Int) {
        Column(modifier as? Modifier ?: Modifier) { (content as Function2<Any?, Any?, Any?>)(currentComposer, 0) }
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

/** The task details themselves (the content of [TaskDetailsSections.detailsLayout]): title, due status in its colour, notes. */
class TaskDetailsItems(
    private val profile: UserProfile, private val task: Task, private val canEdit: Boolean, private val canComplete: Boolean,
    private val teamMembers: List<*>, private val isAdmin: Boolean, private val scope: ad.g0_2, private val taskId: String,
    private val navController: o6.x_2, private val statusColor: Any?, private val statusLabel: String,
    vararg val states: g2.a1_2
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(task.title)
        Text(statusLabel, color = statusColor as? Color ?: Color.Unspecified)
        task.notes?.let { Text(it) }
        return Unit
    }
}
