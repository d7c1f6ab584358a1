package app.ui.actions

import app.report.DatePeriod

/**
 * total is stored as given; nothing here derives it from lines.
 */
internal data class MoneyPage(
    val period: DatePeriod,
    val total: Double,
    val lines: List<Any>,
)
