package app.report

/** The report's date format under the name app.core.HomeContentLambda and ad.ScreenContentLambda call: [formatDate]. */
object DateFormats {
    @JvmStatic fun formatDate(epochMs: Long): String = app.report.formatDate(epochMs)
    /** The object itself, as HomeContentLambda2's tip line reads it before [format]. */
    @JvmStatic val labels: DateFormats get() = this
    /** The tip line's date (HomeContentLambda2 26): [formatDate]. */
    @JvmStatic fun format(epochMs: Long): String = formatDate(epochMs)
}
