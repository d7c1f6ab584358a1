package app.calendar

import app.core.FixyClock

/** The clock TaskItemCard reads the current time from: the app's clock. */
object CalendarItem {
    fun now(): Long = FixyClock.now()
}
