package tasks

import app.report.dayOf

/** Task due days: the start of the day in millis, the unit of DateUtils.today(). */
object TaskDates {
    fun dayNumber(epochMs: Long): Long = dayOf(epochMs)
}
