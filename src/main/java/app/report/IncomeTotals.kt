package app.report

import app.ui.actions.DispatchingLambda
import app.ui.actions.MoneyPage

/** Whether two names are the same person's, case and spaces aside: [TextNormalizer.equalsNormalized]. */
fun String?.equalsNormalized(other: String?): Boolean = TextNormalizer.equalsNormalized(this, other)

/** A worker's money from the owners (HomeComposables.incomeSummary, money mode): confirmed payouts, tips, refunded expenses, and what is owed. */
data class MoneyTotals(val salaries: List<ChartPoint>, val tips: List<ChartPoint>, val refunds: List<ChartPoint>, val debt: Double) {
    /** The page of [period] from [from] (DispatchingLambda 3): payouts, tips and refunds add up to its total; the debt row stays out of it. */
    fun totalsBetween(period: DatePeriod, from: Long): MoneyPage = DispatchingLambda(this, 3).invoke(period, from) as MoneyPage
}

/** A worker's earnings (incomeSummary, work mode): earned and received amounts, tips, the dates of done tasks, and what is owed. */
data class WorkerTotals(val earned: List<ChartPoint>, val received: List<ChartPoint>, val tips: List<ChartPoint>, val taskTimes: List<Long>, val debt: Double) {
    /** The page of [period] from [from] (DispatchingLambda 4): earned plus tips is its total; the rows show what was received, the tips,
     *  the debt and the task count. */
    fun totalsBetween(period: DatePeriod, from: Long): MoneyPage = DispatchingLambda(this, 4).invoke(period, from) as MoneyPage
}
