package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import app.fixy.home.data.Task
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile

/**
 * TaskListContent5's list content: its tasks as the task lists' cards ([TaskCard]), [columns] to a row (renderLazyGrid); a tap opens the task.
 * No line tells what the other lists it is handed add, so they add no rows.
 */
class TaskListContent3(
    val items: List<*>?, val tasks: ArrayList<*>?, val history: ArrayList<*>?, val columns: Int, val machines: ArrayList<*>?,
    val reviews: ArrayList<*>?, val state: g2.a1_2?, val timeMillis: Long, val scope: ad.g0_2?, val profile: UserProfile?,
    val navigator: o6.x_2?, val listState: g2.s2_2?, val errorState: g2.a1_2?, val loadingState: g2.a1_2?,
) : nc.c_2 {
    override fun invoke(list: Any?): Any? {
        val rows = tasks.orEmpty().map { it as? TaskWithCategory ?: TaskWithCategory(it as Task, null, null, 0, 0) }
        (list as LazyListScope).renderLazyGrid(rows, columns, { (it as TaskWithCategory).task.id }) { row ->
            row as TaskWithCategory
            TaskCard(row, false, null, TaskNavigationAction(navigator!!, row, 0), null, null, TaskNavigationAction(navigator, row, 1),
                { CallbackAdapter(navigator, 1).invoke(it) }, doneAction(TaskAttachmentSaver(scope!!, row, 0)))
        }
        return Unit
    }
}
