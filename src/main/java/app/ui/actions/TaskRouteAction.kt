/*
 * Navigates for a task: invoking it passes BuilderAppender a route prefix, the encoded task id and
 * the NavController.
 */
package app.ui.actions

import androidx.navigation.NavController
import app.adapter.BuilderAppender
import app.fixy.home.data.TaskWithCategory

internal class TaskRouteAction(
    private val navigator: NavController,
    private val task: TaskWithCategory,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val id = task.task.id
        // A kind of 0 opens the "task/" route, and any other value, such as 1 or -1, opens the
        // "edit/" route.
        when (kind) {
            0 -> BuilderAppender.append("task/", StringUtils.encode(id), navigator)
            else -> BuilderAppender.append("edit/", StringUtils.encode(id), navigator)
        }
    }
}
