package app.report

/** One accrual for the money charts: an amount and the time it counts from. */
data class ChartPoint(val amount: Double, val at: Long)

/** The sum of the amounts of items that count from [from] on; 0L takes them all. */
fun itemsTotalAt(items: List<ChartPoint>, from: Long): Double = items.filter { it.at >= from }.sumOf { it.amount }
