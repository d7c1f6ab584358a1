/*
 * Navigation destination that names a single task by its home id and task id.
 */
package app.ui.actions

data class TaskRoute(val homeId: String, val taskId: String) : NavRoute()
