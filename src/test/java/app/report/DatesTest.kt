/*
 * Checks the date helpers in the default time zone. The zone is pinned to Berlin before each test
 * so that local midnights and month ends are fixed. at() turns a local date and hour into epoch
 * millis.
 */
package app.report

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone

class DatesTest {
    @Before
    fun zone() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))

    private fun at(y: Int, m: Int, d: Int, h: Int = 0): Long =
        ZonedDateTime.of(y, m, d, h, 0, 0, 0, ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun formatsDatesAndMissingOnes() {
        assertEquals("05.03.2024", formatDate(at(2024, 3, 5, 23)))
        // Zero millis yields the no-date text instead of a 1970 date.
        assertEquals("без даты", formatDate(0L))
        assertEquals("2 нояб.", formatDayMonth(at(2025, 11, 2)))
        assertEquals("05.03.2024 07:00", formatDateTime(at(2024, 3, 5, 7)))
    }

    @Test
    fun countsCalendarDaysAndMonthDays() {
        // 23:00 to 01:00 the next day is only two hours apart, yet it counts as one calendar day.
        assertEquals(1, daysBetween(at(2024, 3, 5, 23), at(2024, 3, 6, 1)))
        // Day 31 in a 30-day month falls back to the month's last day. Day 0 gives the 1st.
        assertEquals(at(2024, 4, 30), startOfMonthNumber(31, at(2024, 4, 1)))
        assertEquals(at(2024, 4, 1), startOfMonthNumber(0, at(2024, 4, 1)))
        // 23:00 on the month's last day plus 3,599,999 ms is the last millisecond before the next
        // month.
        assertEquals(at(2024, 3, 31, 23) + 3_599_999L, endOfMonthMillis(at(2024, 3, 10)))
        // Weeks start on Monday: a Thursday afternoon maps to that Monday's midnight.
        assertEquals(at(2024, 3, 4), startOfWeekMillis(at(2024, 3, 7, 15)))
    }
}
