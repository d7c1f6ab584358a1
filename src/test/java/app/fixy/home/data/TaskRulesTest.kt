/*
 * Pins the task rules of the data model and the report date helpers as tables of plain values. The
 * default zone is set before every test, so the local wall-clock times that at builds stay
 * comparable.
 */
package app.fixy.home.data

import app.report.addDays
import app.report.addPeriod
import kotlinx.datetime.DatePeriod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone

class TaskRulesTest {
    /**
     * at reads ZoneId.systemDefault(), which follows TimeZone.setDefault, so the zone must be set
     * before any test builds a time. A zone with summer time gives the day-interval case its
     * meaning.
     */
    @Before
    fun zone() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))

    /**
     * Epoch milliseconds of a local date and time in the default zone, so expected values read as
     * calendar times.
     */
    private fun at(y: Int, m: Int, d: Int, h: Int = 0, min: Int = 0): Long =
        ZonedDateTime.of(y, m, d, h, min, 0, 0, ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun dueDateTakesDeadlineThenWindowThenNextDue() {
        // Order of precedence: a positive deadline wins (50). A zero deadline is skipped in favour
        // of the window's end (200, not its start 100). With no window, the next due date is used
        // (300).
        assertEquals(50L, Task(deadlineAt = 50L, windowFrom = 100L, windowTo = 200L, nextDueAt = 300L).effectiveDueAt)
        assertEquals(200L, Task(deadlineAt = 0L, windowFrom = 100L, windowTo = 200L, nextDueAt = 300L).effectiveDueAt)
        assertEquals(300L, Task(windowTo = 200L, nextDueAt = 300L).effectiveDueAt)
        // A negative next due date is not passed through: the expected 0 means nothing is due.
        assertEquals(0L, Task(nextDueAt = -5L).effectiveDueAt)
    }

    @Test
    fun onlyOpenTasksWithoutDateWaitForVisitDate() {
        // Expected to hold only for an open task that needs a visit date and has none. A due date
        // or completion each clears it, and a task that needs no date never waits.
        assertTrue(Task(needsVisitDate = true).waitsForVisitDate)
        assertFalse(Task(needsVisitDate = true, nextDueAt = 10L).waitsForVisitDate)
        assertFalse(Task(needsVisitDate = true, isCompleted = true).waitsForVisitDate)
        assertFalse(Task().waitsForVisitDate)
    }

    @Test
    fun assigneesMatchInNormalizedFormOnce() {
        // The lead name differs from the first co-assignee only in spacing and case. So the
        // expected list holds that person once, lowercased with single spaces, while the other
        // co-assignee keeps its case.
        val task = Task(assigneeName = "  Иван  Петров ", coAssignees = listOf("иван петров", "Анна"))
        assertEquals(listOf("иван петров", "Анна"), task.getAllAssignees())
        assertTrue(task.isAssignedTo("ИВАН ПЕТРОВ"))
        assertTrue(task.isAssignedTo("анна"))
        // A null name never matches, and a blank lead does not match even a blank query.
        assertFalse(task.isAssignedTo(null))
        assertFalse(Task(assigneeName = " ").isAssignedTo(" "))
        // One named and one blank extra item are expected to give a count of 2.
        assertEquals(2, Task(extraItems = listOf(TaskItem("Фильтр"), TaskItem(" "))).itemsCount)
    }

    @Test
    fun repeatsMoveByCalendarKeepingTimeOfDay() {
        // parse maps a name to the enum, which carries its step in months. A name it does not
        // match, here a lowercase one, gives NONE.
        assertEquals(3, DeadlineRepeat.parse("QUARTERLY").months)
        assertEquals(DeadlineRepeat.NONE, DeadlineRepeat.parse("weekly"))
        // A monthly repeat from 31 January lands on the last day of February.
        assertEquals(at(2024, 2, 29, 10, 30), addPeriod(at(2024, 1, 31, 10, 30), DatePeriod(months = DeadlineRepeat.MONTHLY.months)))
        // An interval in days keeps the wall-clock time across the change to summer time.
        assertEquals(at(2024, 4, 4, 9), addDays(at(2024, 3, 28, 9), 7))
    }
}
