/*
 * Wraps a save callback: it forwards the five values to onSave, passes the new-task flag, home
 * ids, scope, task and image to TaskEditing.onSaved, and then clears isSaving.
 */
package app.ui.actions

import app.fixy.home.data.Task
import ad.CoroutineScope
import runtime.MutableState

class TaskSaveHandler(
    val onSave: (String, Double?, Double?, String?, String?) -> Unit,
    val isNew: Boolean,
    val homeIds: List<String>,
    val scope: CoroutineScope,
    val task: Task,
    val isSaving: MutableState<Boolean>
) : (String, Double?, Double?, String?, String?) -> Unit {

    override fun invoke(name: String, cost: Double?, currency: Double?, assigneeId: String?, imageUri: String?) {
        onSave(name, cost, currency, assigneeId, imageUri)
        TaskEditing.onSaved(isNew, homeIds, scope, task, imageUri)
        // Runs only after both calls return, so an exception from either leaves isSaving true.
        isSaving.value = false
    }
}
