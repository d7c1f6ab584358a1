/*
 * Task id, two display strings and the task's due status.
 */
package app.report

data class WidgetEntry(
    val taskId: String,
    val title: String,
    val subtitle: String,
    val state: TaskDueStatus,
)
