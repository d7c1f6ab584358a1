/*
 * Builds a delegated task from the form's states, saves it through the sync repository, then
 * clears the saving flag and closes the form only on success. Every state value is read once, when
 * the coroutine runs.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Home
import app.fixy.home.data.Task
import app.fixy.home.data.TaskType
import app.fixy.home.data.UserProfile
import app.report.todayMillis
import kotlinx.coroutines.CoroutineScope
import repository.RepositoryProvider

/**
 * The worker's proposed task (TaskFormContent2's "Отправить на одобрение", LoadHomeAction): saved in [home] with
 * pendingApproval, the worker as its assignee and author; then the form closes. The saving flag clears either way.
 */
@Suppress("UNCHECKED_CAST")
class HomeSendCoroutine(
    private val home: Home,
    private val profile: UserProfile,
    private val nav: o6.x_2,
    private val titleState: g2.a1_2,
    private val categoryIdState: g2.a1_2,
    private val dueState: g2.a1_2,
    private val notesState: g2.a1_2,
    private val priceState: g2.a1_2,
    private val savingState: g2.a1_2,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // runCatching covers both the casts and the save, so a wrong state type or a repository
        // exception becomes a failed result instead of escaping.
        val saved = runCatching {
            // Title and notes are trimmed, and blank notes become null (for example "  " gives
            // null); a null due date falls back to todayMillis().
            RepositoryProvider.syncRepository().saveTask(
                Task(
                    title = (titleState.value as String).trim(), categoryId = categoryIdState.value as String, homeId = home.id,
                    type = TaskType.DELEGATED, assigneeName = profile.displayName, nextDueAt = dueState.value as Long? ?: todayMillis(),
                    notes = (notesState.value as String).trim().ifBlank { null }, pendingApproval = true,
                    createdByUid = profile.uid, createdByName = profile.displayName,
                )
            )
        }
        // Cleared before the success check, so a failed save also re-enables the form.
        savingState.value = false
        // On failure the form stays open with its fields as they were.
        if (saved.isSuccess) nav.popBackStack()
    }
}
