package app.passport

import app.fixy.home.data.PassportItem
import app.report.DeadlineStatus
import app.report.addDays
import app.report.dueStatus

/** The day the next service is due: the last service plus the interval; null while either is unknown. */
fun nextServiceAt(item: PassportItem): Long? {
    val interval = item.serviceIntervalDays ?: return null
    val last = item.lastServiceAt ?: return null
    return addDays(last, interval)
}

/** A service day's status against [today], reminding [remindDays] days ahead (as [dueStatus]). */
fun serviceStatus(at: Long, today: Long, remindDays: Int): DeadlineStatus = dueStatus(at, today, remindDays)
