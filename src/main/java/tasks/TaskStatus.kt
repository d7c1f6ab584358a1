package tasks

/** The due status of a task under the name the sorting code gives it. */
typealias TaskStatus = app.report.TaskDueStatus
