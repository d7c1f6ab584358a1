package dates

/** A date as the app writes it (app.report.formatDate), for the callers that import it from here. */
fun Long.formatDate(): String = app.report.formatDate(this)
