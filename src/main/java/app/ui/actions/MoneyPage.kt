package app.ui.actions

import app.report.DatePeriod

/**
 * total is stored as given; nothing here derives it from lines.
 */
data class MoneyPage(
    val period: DatePeriod,
    val total: Double,
    val lines: List<Any>,
) {
    /** The report period, as the money card's sections read it. */
    val kind: DatePeriod get() = period
    /** The page's rows, as the money card's sections read them. */
    @Suppress("UNCHECKED_CAST")
    val rows: List<CostStatRow> get() = lines as List<CostStatRow>
}
