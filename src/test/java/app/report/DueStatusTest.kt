/*
 * Checks how deadline statuses are chosen from calendar days and a reminder window, and when a
 * next service date exists. Every time is built in the pinned Moscow zone.
 */
package app.report

import app.fixy.home.data.Deadline
import app.fixy.home.data.PassportItem
import app.passport.nextServiceAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone

/** The statuses of deadlines, warranties and services. */
class DueStatusTest {
    @Before
    fun zone() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))

    private fun at(y: Int, m: Int, d: Int, h: Int = 0): Long =
        ZonedDateTime.of(y, m, d, h, 0, 0, 0, ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun statusByCalendarDaysAndReminderWindow() {
        // "Now" is 22:00, so the checks below turn on calendar days rather than hours elapsed.
        val today = at(2024, 3, 10, 22)
        // Due at 23:00 the day before is OVERDUE, though only 23 hours have passed.
        assertEquals(DeadlineStatus.OVERDUE, dueStatus(at(2024, 3, 9, 23), today, 3))
        // Due at today's midnight is TODAY, even with a zero-day window.
        assertEquals(DeadlineStatus.TODAY, dueStatus(at(2024, 3, 10), today, 0))
        // Three days ahead with a window of 3 is still SOON.
        assertEquals(DeadlineStatus.SOON, dueStatus(at(2024, 3, 13), today, 3))
        // Four days ahead falls outside the 3-day window, so the status is LATER.
        assertEquals(DeadlineStatus.LATER, dueStatus(at(2024, 3, 14), today, 3))
        // Archived gives DONE even though the due date has passed.
        assertEquals(DeadlineStatus.DONE, deadlineStatus(Deadline(dueAt = at(2024, 3, 1), archived = true), today))
        // Five days ahead is inside the item's own 7-day reminder window, so it is SOON.
        assertEquals(DeadlineStatus.SOON, deadlineStatus(Deadline(dueAt = at(2024, 3, 15), remindDaysBefore = 7), today))
    }

    @Test
    fun nextServiceNeedsIntervalAndLastService() {
        // The next service is the last service plus the interval in days: 10 March plus 30 days is
        // 9 April.
        assertEquals(at(2024, 4, 9), nextServiceAt(PassportItem(serviceIntervalDays = 30, lastServiceAt = at(2024, 3, 10))))
        // Either value missing gives null.
        assertNull(nextServiceAt(PassportItem(serviceIntervalDays = 30)))
        assertNull(nextServiceAt(PassportItem(lastServiceAt = at(2024, 3, 10))))
    }
}
