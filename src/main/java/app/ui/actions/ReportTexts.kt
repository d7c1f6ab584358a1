package app.ui.actions

/** The task report's date-time and duration texts, read as members of the value (TaskReportPdf). */
fun Long.formatDateTime(): String = app.report.formatDateTime(this)

/**
 * Minutes as "1 ч 15 мин", "1 ч" or "0 мин": the text of VisitScreensKt's formatDuration, which is not in the
 * build yet; once it is, this calls it.
 */
fun Long.formatDuration(): String {
    val h = this / 60
    val m = this % 60
    return when {
        h > 0 && m > 0 -> "$h ч $m мин"
        h > 0 -> "$h ч"
        else -> "$m мин"
    }
}

fun Int.formatDuration(): String = toLong().formatDuration()
