package app.stats

import app.report.ChartPoint
import app.report.itemsTotalAt

/** The sum of the points dated [from] on (0 gives the all-time total): [itemsTotalAt]. */
fun sumSince(points: List<ChartPoint>, from: Long): Double = itemsTotalAt(points, from)
