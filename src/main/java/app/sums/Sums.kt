package app.sums

import app.report.ChartPoint
import app.report.itemsTotalAt

/** The sum of the points from [from] on ([itemsTotalAt]). */
fun List<ChartPoint>.sumAt(from: Long): Double = itemsTotalAt(this, from)
