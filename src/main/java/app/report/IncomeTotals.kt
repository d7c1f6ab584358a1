package app.report

import app.ui.actions.CostStatRow
import app.ui.actions.DebtColor
import app.ui.actions.MoneyPage
import app.ui.actions.ReimbursementColor
import app.ui.actions.SalaryColor
import app.ui.actions.TaskCountColor
import app.ui.actions.TipsColor

/** Whether two names are the same person's, case and spaces aside: [TextNormalizer.equalsNormalized]. */
fun String?.equalsNormalized(other: String?): Boolean = TextNormalizer.equalsNormalized(this, other)

/** A worker's money from the owners (HomeComposables.incomeSummary, money mode): confirmed payouts, tips, refunded expenses, and what is owed. */
data class MoneyTotals(val salaries: List<ChartPoint>, val tips: List<ChartPoint>, val refunds: List<ChartPoint>, val debt: Double) {
    /** The page of [period] from [from]: payouts, tips and refunds add up to its total; the debt row stays out of it. */
    fun totalsBetween(period: DatePeriod, from: Long): MoneyPage = MoneyPage(period,
        itemsTotalAt(salaries, from) + itemsTotalAt(tips, from) + itemsTotalAt(refunds, from),
        listOf(CostStatRow("Зарплата", SalaryColor, itemsTotalAt(salaries, from)), CostStatRow("Чаевые", TipsColor, itemsTotalAt(tips, from)),
            CostStatRow("Возмещено", ReimbursementColor, itemsTotalAt(refunds, from)), CostStatRow("Вам должны", DebtColor, debt, spentDebt = false)))
}

/** A worker's earnings (incomeSummary, work mode): earned and received amounts, tips, the dates of done tasks, and what is owed. */
data class WorkerTotals(val earned: List<ChartPoint>, val received: List<ChartPoint>, val tips: List<ChartPoint>, val taskTimes: List<Long>, val debt: Double) {
    /** The page of [period] from [from]: earned plus tips is its total; the rows show what was received, the tips, the debt and the task count. */
    fun totalsBetween(period: DatePeriod, from: Long): MoneyPage = MoneyPage(period, itemsTotalAt(earned, from) + itemsTotalAt(tips, from),
        listOf(CostStatRow("Получено", SalaryColor, itemsTotalAt(received, from)), CostStatRow("Чаевые", TipsColor, itemsTotalAt(tips, from)),
            CostStatRow("Вам должны", DebtColor, debt, spentDebt = false),
            CostStatRow("Заданий", TaskCountColor, taskTimes.count { it >= from }.toDouble(), spentDebt = false, count = true)))
}
