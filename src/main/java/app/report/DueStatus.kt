package app.report

import app.fixy.home.data.Deadline

/**
 * Where the day [at] stands against [today], in calendar days: past due, due today, within
 * [remindDays] days, or later. A day due today is TODAY even when [remindDays] is 0.
 */
fun dueStatus(at: Long, today: Long, remindDays: Int): DeadlineStatus {
    val days = daysBetween(today, at)
    return when {
        days < 0 -> DeadlineStatus.OVERDUE
        days == 0 -> DeadlineStatus.TODAY
        days <= remindDays -> DeadlineStatus.SOON
        else -> DeadlineStatus.LATER
    }
}

/** An archived deadline counts as done whatever its date; others go by their due day and reminder days. */
fun deadlineStatus(deadline: Deadline, today: Long): DeadlineStatus =
    if (deadline.archived) DeadlineStatus.DONE else dueStatus(deadline.dueAt, today, deadline.remindDaysBefore)
