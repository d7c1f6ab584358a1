package app.report

/** The report's date format under the name app.core.HomeContentLambda and ad.ScreenContentLambda call: [formatDate]. */
object DateFormats {
    @JvmStatic fun formatDate(epochMs: Long): String = app.report.formatDate(epochMs)
}
