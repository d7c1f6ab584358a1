package dates

/** A date as the app writes it (app.report.formatDate), for the callers that import it from here. */
fun Long.formatDate(): String = app.report.formatDate(this)

/** The same date under the object name the document cards call. */
object DateFormatter {
    @JvmStatic fun formatDate(millis: Long): String = app.report.formatDate(millis)
}
