package app.report

import kotlinx.datetime.LocalDate

/** The date helpers of DateUtils.kt under the names that callers give them through `DateUtils.`. */
object DateUtils {
    fun today(): Long = todayMillis()

    /** Read by b8's vehicle screen and never used there; no file says what it holds, so it is empty. */
    @JvmField val presets: List<Any?> = emptyList()

    fun dayOf(epochMs: Long): Long = app.report.dayOf(epochMs)

    fun startOfDay(epochMs: Long): Long = dayStartMillis(epochMs)

    fun dayStartMillis(epochMs: Long): Long = app.report.dayStartMillis(epochMs)

    fun startOfWeek(epochMs: Long): Long = startOfWeekMillis(epochMs)

    fun startOfMonth(epochMs: Long): Long = startOfMonthMillis(epochMs)

    fun addDays(epochMs: Long, n: Int): Long = app.report.addDays(epochMs, n)

    fun daysBetween(a: Long, b: Long): Int = app.report.daysBetween(a, b)

    fun diffDays(a: Long, b: Long): Int = app.report.daysBetween(a, b)

    fun getDayOfMonth(epochMs: Long): Int = toDate(epochMs).day

    fun toLocalDate(epochMs: Long): LocalDate = toDate(epochMs)

    fun toEpochMillis(date: LocalDate): Long = toMillis(date)

    fun formatDate(epochMs: Long): String = app.report.formatDate(epochMs)

    fun dateOnly(epochMs: Long): String = app.report.formatDate(epochMs)

    fun formatDayMonth(epochMs: Long): String = app.report.formatDayMonth(epochMs)
}

/** The start of the day of [epochMs], as TaskItemCard imports it (`app.report.startOfDay`). */
fun startOfDay(epochMs: Long): Long = dayStartMillis(epochMs)
