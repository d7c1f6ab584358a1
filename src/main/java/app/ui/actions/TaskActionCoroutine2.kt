/*
 * Approves the task when mode is 0 and deletes it otherwise; runCatching drops any failure, so
 * callers get no result.
 */
package app.ui.actions

import app.fixy.home.data.Task

internal class TaskActionCoroutine2(private val task: Task, private val mode: Int) {
    suspend fun run() { when (mode) {
        0 -> runCatching { RepositoryProvider.sync().approveTask(task) }
        else -> runCatching { RepositoryProvider.sync().deleteTask(task, false) }
    } }
}
