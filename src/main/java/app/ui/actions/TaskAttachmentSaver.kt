/*
 * Turns a task-completion callback into a background MarkTaskDoneAction, launched in the given
 * scope with the task and all four arguments.
 */
package app.ui.actions

import app.fixy.home.data.TaskWithCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskAttachmentSaver(
    private val scope: CoroutineScope,
    private val task: TaskWithCategory,
    private val kind: Int,
) : (Double?, String?, List<Any>, Int?) -> Unit {
    override fun invoke(cost: Double?, remark: String?, attachments: List<Any>, state: Int?) {
        val mode = if (kind == 0) 0 else 1
        val action = MarkTaskDoneAction(task, cost, remark, attachments, state)
        // The action receives the launched coroutine's own scope as this.
        scope.launch { action.invoke(this) }
    }
}
