package app.core

import androidx.compose.runtime.MutableState
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Worker

/**
 * The workers picked for a task with a note (TaskActionHandler's SyncSelectedTask): they become the task's co-assignees
 * and the note its progress note; [selected] then shows the task as stored.
 */
suspend fun HomeActionsCommandsCoroutine(workers: List<Worker>, task: Task, note: String, profile: UserProfile, selected: MutableState<Task?>) {
    val sync = RepositoryProvider.syncRepository
    val updated = task.copy(coAssignees = workers.map { it.name })
    sync.saveTask(updated)
    sync.saveProgress(updated, note)
    selected.value = sync.getTaskIn(task.homeId, task.id) ?: updated
}
