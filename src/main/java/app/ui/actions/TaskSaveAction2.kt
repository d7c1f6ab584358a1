/*
 * Launches MarkTaskDoneAction in scope with the task and the four received values, returning
 * without waiting for it to finish.
 */
package app.ui.actions

import app.fixy.home.data.TaskWithCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskSaveAction2(
    val scope: CoroutineScope,
    val task: TaskWithCategory,
    val isDraft: Boolean
) : (Double?, String?, List<*>, Int?) -> Unit {
    override fun invoke(estimated: Double?, comment: String?, attachments: List<*>, rating: Int?) {
        scope.launch(
            block = MarkTaskDoneAction(task, estimated, comment, attachments, rating)
        )
    }
}
