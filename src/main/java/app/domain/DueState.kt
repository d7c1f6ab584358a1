package app.domain

/** A task's due state under this package's name. */
typealias DueState = app.report.TaskDueStatus
