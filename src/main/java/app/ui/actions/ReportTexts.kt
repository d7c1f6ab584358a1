package app.ui.actions

/** The task report's date-time and duration texts, read as members of the value (TaskReportPdf). */
fun Long.formatDateTime(): String = app.report.formatDateTime(this)

/** Minutes as "1 ч 15 мин", "1 ч" or "0 мин" (VisitScreensKt's formatDuration). */
fun Long.formatDuration(): String = formatDuration(this)

fun Int.formatDuration(): String = toLong().formatDuration()
