/*
 * Saves a tip for a history entry, then reloads the selected task's tips into the tip list state.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.Tip
import app.fixy.home.data.UserProfile
import services.syncRepository

internal suspend fun submitTip(
    task: TaskHistory,
    amount: Double,
    note: String,
    profile: UserProfile,
    taskUpdate: MutableState<Task?>,
    tipsState: MutableState<List<Tip>>
) {
    // Save errors are swallowed so the reload still runs.
    runCatching {
        val appliedTip = taskUpdate.value?.tipAmount
        // True only if the task has a tip amount and no loaded tip matches this entry.
        val isNewTip = appliedTip != null && tipsState.value.none { it.historyId == task.id }
        val repository = syncRepository()
        repository.addTip(task, amount, note, profile.displayName, isNewTip)
    }
    val selectedTask = taskUpdate.value ?: return
    val repository = syncRepository()
    tipsState.value = repository.loadTipsForTask(selectedTask.homeId, selectedTask.id)
}
