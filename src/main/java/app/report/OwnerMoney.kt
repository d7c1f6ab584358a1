package app.report

/** Денежные данные владельца: списки начислений по видам и текущие долги. */
internal data class OwnerMoney(
    val works: ArrayList<ChartPoint>,
    val salary: List<ChartPoint>,
    val tips: ArrayList<ChartPoint>,
    val refunds: ArrayList<ChartPoint>,
    val subscriptions: List<ChartPoint>,
    val debtNow: Double,
    val tipDebtNow: Double,
) {
    /**
     * Sums all five accrual lists at the date; debtNow and tipDebtNow are not added.
     */
    /** The salary points and all current debts, as DispatchingLambda 5 names them; debtNow already holds the unpaid tips. */
    val salaries: List<ChartPoint> get() = salary
    val debts: Double get() = debtNow

    fun totalAt(date: Long): Double {
        return itemsTotalAt(works, date) +
            itemsTotalAt(salary, date) +
            itemsTotalAt(tips, date) +
            itemsTotalAt(refunds, date) +
            itemsTotalAt(subscriptions, date)
    }
}
