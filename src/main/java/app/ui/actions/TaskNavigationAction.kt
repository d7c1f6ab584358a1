/*
 * Turns a tap on a task into navigation, with kind choosing the target: kind 1 opens the task's
 * category, kind 3 opens the task's edit screen, and any other kind opens the task itself.
 */
package app.ui.actions

import app.fixy.home.data.TaskWithCategory
import navigation.navigateTo
import o6.x_2

class TaskNavigationAction(
    private val navigator: x_2,
    private val task: TaskWithCategory,
    private val kind: Int
) : () -> Unit {
    /** TaskItemContent hands the host's controller as a NavController; rememberNavController makes an x_2. */
    constructor(navigator: androidx.navigation.NavController, task: TaskWithCategory, kind: Int) : this(navigator as x_2, task, kind)

    override fun invoke() {
        // Only the category route uses categoryId, while the other two routes use the task id.
        when (kind) {
            1 -> navigateTo("tasks/category/", task.task.categoryId.toRouteSegment(), navigator)
            3 -> navigateTo("edit/", task.task.id.toRouteSegment(), navigator)
            else -> navigateTo("task/", task.task.id.toRouteSegment(), navigator)
        }
    }
}
