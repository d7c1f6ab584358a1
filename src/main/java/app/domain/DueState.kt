package app.domain

/** A task's due state under this package's name. */
typealias DueState = app.report.TaskDueStatus

/** A time's day, as the due-state checks compare days ([app.report.dayOf]: the day's start). */
fun toDayIndex(epochMs: Long): Long = app.report.dayOf(epochMs)
