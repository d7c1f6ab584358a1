/*
 * Runs create actions for a category or a subtask, writes the outcome into caller-owned Compose
 * state, then turns the caller's loading flag off.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Subtask
import services.syncRepository

suspend fun createCategory(title: String, delegated: Boolean, categoryState: MutableState<String?>, loadingState: MutableState<Boolean>) {
    val repository = syncRepository()
    val result = repository.addCategory(title, delegated)
    // A null or empty id from the repository keeps the current category.
    if (!result.isNullOrEmpty()) categoryState.value = result
    loadingState.value = false
}

suspend fun createSubtask(title: String, delegated: Boolean, subtasksState: MutableState<List<Subtask>>, loadingState: MutableState<Boolean>) {
    val normalizedTitle = title.trim()
    if (normalizedTitle.isNotEmpty()) {
        // Assigns a new list so observers see the change; a title of "  a " is stored as "a".
        subtasksState.value = subtasksState.value + Subtask(name = normalizedTitle)
        if (delegated) {
            val repository = syncRepository()
            repository.addSubtaskTemplate(normalizedTitle)
        }
    }
    loadingState.value = false
}
