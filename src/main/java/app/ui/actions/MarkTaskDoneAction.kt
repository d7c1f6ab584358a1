/*
 * Runs as a suspend action that marks a task done. It passes the task, cost, remark, photos and
 * worker id to the sync repository's markDone, then calls VisitAutomation.taskDone with the task's
 * home id.
 */
package app.ui.actions

import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.VisitAutomation
import kotlinx.coroutines.CoroutineScope
import locator.RepositoryProvider

class MarkTaskDoneAction(
    private val data: TaskWithCategory,
    private val cost: Double?,
    private val remark: String?,
    private val photos: List<*>?,
    private val workerId: Int?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * A null photos list becomes empty, and a non-String element throws ClassCastException before
     * markDone is called.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        RepositoryProvider.syncRepository()
            .markDone(data.task, cost, remark, photos.orEmpty().map { it as String }, workerId)
        // As TaskActionCoroutine case 2 and HomeActionJob kind 3: the worker's open visits of the home stop.
        VisitAutomation.taskDone(data.task.homeId)
    }
}
