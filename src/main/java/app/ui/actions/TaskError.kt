/*
 * Holds a home id and a task id, and passes the title to NamedBase.
 */
package app.ui.actions

class TaskError(val homeId: String, val taskId: String, title: String) : NamedBase(title)
