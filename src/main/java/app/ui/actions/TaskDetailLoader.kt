/*
 * Fills one MutableState with a single piece of task detail for a home, and caseId selects which
 * piece. Every branch overwrites target.value and never reads the scope. Lookups that depend on an
 * optional id guard against null: case 0 writes an empty list and case 3 writes null. History is
 * loaded for the whole home and narrowed to this task.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Task
import kotlinx.coroutines.CoroutineScope
import repositories.RepositoryProvider
import app.report.SortComparator

/**
 * Loads one piece of task detail data into [target]; [caseId] selects which one.
 */
class TaskDetailLoader(
    private val caseId: Int,
    private val task: Task,
    private val homeId: String,
    private val target: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseId) {
            0 -> {
                val itemId = task.passportItemId
                // The repository is skipped when the task has no passport item. Both that case and
                // a null result end up as an empty list.
                val documents = if (itemId == null) null else
                    RepositoryProvider.assetsRepository().loadDocumentsFor(homeId, true, "passportItemId", itemId)
                target.value = documents ?: emptyList<Any>()
            }
            1 -> {
                // The home's full history is filtered to entries of this task, then ordered with
                // SortComparator(18).
                target.value = RepositoryProvider.syncRepository()
                    .loadHistoryOnce(homeId)
                    .filter { it.taskId == task.id }
                    .sortedWith(SortComparator(18))
            }
            // Writes null when the category is not found in this home.
            2 -> target.value = RepositoryProvider.syncRepository().getCategoryIn(homeId, task.categoryId)?.name
            3 -> target.value = task.contractorId?.let { RepositoryProvider.syncRepository().getContractorIn(homeId, it) }
            4 -> target.value = RepositoryProvider.syncRepository().getSubtasksIn(homeId, task.id)
            5 -> target.value = RepositoryProvider.syncRepository().loadPurchaseItems(homeId, task.id)
            6 -> target.value = RepositoryProvider.syncRepository().loadTaskMedia(homeId, task.id)
            else -> target.value = RepositoryProvider.syncRepository().loadTipsForTask(homeId, task.id)
        }
    }
}
