package app.ui.actions

/** The status filter of a task list: all, waiting, done, overdue. */
enum class TaskTab { ALL, PENDING, DONE, OVERDUE }
