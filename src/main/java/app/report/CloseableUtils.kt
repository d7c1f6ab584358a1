package app.report

import app.fixy.home.data.PassportItem

/** The passport cards' date helpers under the name their callers use. */
object CloseableUtils {
    /** The relative text of the day [at] against [today]. */
    @JvmStatic fun formatEnd(at: Long, today: Long): String = app.ui.actions.relativeDeadlineText(at, today)
    @JvmStatic fun status(at: Long, today: Long, remindDays: Int): DeadlineStatus = dueStatus(at, today, remindDays)
    @JvmStatic fun nextServiceAt(item: PassportItem): Long? = app.passport.nextServiceAt(item)
    @JvmStatic fun formatServiceDue(at: Long, today: Long): String = formatEnd(at, today)
    @JvmStatic fun serviceStatus(at: Long, today: Long, remindDays: Int): DeadlineStatus = app.passport.serviceStatus(at, today, remindDays)
}
