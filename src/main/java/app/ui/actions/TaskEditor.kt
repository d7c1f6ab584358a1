package app.ui.actions

/**
 * The repeat intervals the task editor offers, as (days, label); any other day count is a custom
 * interval. The day counts are the passport's service chips, the labels those of DeadlineRepeat.
 */
@JvmField
val repeatIntervals: List<Pair<String, String>> = listOf(
    "30" to "Каждый месяц",
    "90" to "Раз в квартал",
    "180" to "Раз в полгода",
    "365" to "Раз в год",
)
