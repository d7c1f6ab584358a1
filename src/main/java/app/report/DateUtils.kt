@file:OptIn(ExperimentalTime::class)

package app.report

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.daysUntil
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import timezone.currentTimeZone
import app.core.FixyClock as Clock

// Хелперы "день/неделя/месяц" в текущем часовом поясе.
@JvmField val monthNamesRu = listOf("янв.", "февр.", "мар.", "апр.", "мая", "июн.", "июл.", "авг.", "сент.", "окт.", "нояб.", "дек.")
/** The getter form CreateDeadlineAction calls; ListValueAction and ToggleCallbackLambda read the field. */
fun getMonthNamesRu(): List<String> = monthNamesRu
// ── Время (мс epoch) ⇄ календарные даты ──
/** Read by HomeScreenContent3 6 and never used there; no file says what it holds, so it is empty (as DateUtils.presets). */
@JvmField val entries: List<Any?> = emptyList()

val weekdayNamesRu = listOf("пн", "вт", "ср", "чт", "пт", "сб", "вс")

fun addDays(millis: Long, n: Int): Long = addPeriod(millis, DatePeriod(days = n))

fun todayMillis(): Long = dayStartMillis(Clock.now())

fun formatTime(millis: Long): String =
    Instant.fromEpochMilliseconds(millis).toLocalDateTime(currentTimeZone())
        .let { "${twoDigits(it.hour)}:${twoDigits(it.minute)}" }

fun toDate(epochMs: Long): LocalDate =
    Instant.fromEpochMilliseconds(epochMs).toLocalDateTime(currentTimeZone()).date

/**
 * Midnight in the current zone, not UTC.
 */
fun toMillis(d: LocalDate): Long = d.atStartOfDayIn(currentTimeZone()).toEpochMilliseconds()

/**
 * Counts calendar days, not 24-hour spans: 23:00 to 01:00 the next day gives 1.
 */
fun daysBetween(a: Long, b: Long): Int = toDate(a).daysUntil(toDate(b))

/** Метка текущего времени вида `2025-11-02_14-05`. */
fun nowFileStamp(): String = Instant.fromEpochMilliseconds(Clock.now()).toLocalDateTime(currentTimeZone()).let {
    val mm = twoDigits(it.month.number)
    val dd = twoDigits(it.day)
    val hh = twoDigits(it.hour)
    val mi = twoDigits(it.minute)
    "${it.year}-$mm-${dd}_$hh-$mi"
}

fun startOfMonthMillis(epochMs: Long): Long {
    val d = toDate(epochMs)
    return toMillis(LocalDate(d.year, d.month, 1))
}

fun endOfMonthMillis(epochMs: Long): Long {
    val d = toDate(epochMs)
    // The first instant of the next month minus 1 ms, e.g. 31 March 23:59:59.999 for March.
    return toMillis(LocalDate(d.year, d.month, 1).plus(1, DateTimeUnit.MONTH)) - 1
}

/** Начало [month]-го дня месяца, содержащего [monthStartMs]; номер ограничен числом дней месяца. */
fun startOfMonthNumber(month: Int, monthStartMs: Long): Long {
    val start = startOfMonthMillis(monthStartMs)
    // For February 2024: 28 whole days from the 1st to the last millisecond, plus 1 gives 29.
    val days = daysBetween(start, endOfMonthMillis(monthStartMs)) + 1
    // The argument is a day number: 31 in a 30-day month gives the 30th, and 0 or less gives the
    // 1st.
    return addDays(start, month.coerceIn(1, days) - 1)
}

/** The date formats of [formatDate], the field DateRangeTextLambda reads before it calls it. */
@JvmField val formats: List<String> = listOf("dd.MM.yyyy")

/** "dd.MM.yyyy"; для непозитивных значений — "без даты". */
fun formatDate(epochMs: Long): String {
    // Zero and negative values mean no date is set.
    if (epochMs <= 0) return "без даты"
    val d = toDate(epochMs)
    return "${twoDigits(d.day)}.${twoDigits(d.month.number)}.${d.year}"
}

/** День месяца и сокращённое название месяца, например "2 нояб.". */
fun formatDayMonth(epochMs: Long): String {
    if (epochMs <= 0) return "без даты"
    val d = toDate(epochMs)
    // Month numbers are 1-based, while the list index is 0-based.
    return "${d.day} ${monthNamesRu[d.month.number - 1]}"
}

fun formatDateTime(epochMs: Long): String {
    if (epochMs <= 0) return "без даты"
    val zdt = Instant.fromEpochMilliseconds(epochMs).toLocalDateTime(currentTimeZone())
    return formatDate(epochMs) + " " + "${twoDigits(zdt.hour)}:${twoDigits(zdt.minute)}"
}

/** Понедельник недели (по ISO) для [epochMs] — начало недели с пн. */
fun startOfWeekMillis(epochMs: Long): Long {
    val date = toDate(epochMs)
    // Monday has ordinal 0, so offset is the number of days since Monday, e.g. 3 for Thursday.
    val offset = (date.dayOfWeek.ordinal + 7) % 7
    return toMillis(date.plus(-offset.toLong(), DateTimeUnit.DAY))
}

/** Сдвигает дату на [period], сохраняя время суток. */
fun addPeriod(epochMs: Long, period: DatePeriod): Long {
    val dateTime = Instant.fromEpochMilliseconds(epochMs).toLocalDateTime(currentTimeZone())
    val date = dateTime.date.plus(period)
    // Keeps the wall-clock time, so the result can differ from adding 24-hour steps across an
    // offset change.
    return LocalDateTime(date, dateTime.time).toInstant(currentTimeZone()).toEpochMilliseconds()
}

/** [addPeriod] with the period under its R8 name (ListValueAction 0). */
fun addPeriod(epochMs: Long, period: ld.b_2): Long = addPeriod(epochMs, period.period)

fun dayStartMillis(epochMs: Long): Long =
    toMillis(toDate(epochMs))

fun Long.dayStart(): Long = dayStartMillis(this)

fun twoDigits(n: Int): String = n.toString().padStart(2, '0')

/** Начало текущего дня. */
fun today(): Long = todayMillis()

/** Начало дня, содержащего [epochMs]. */
fun dayOf(epochMs: Long): Long = dayStartMillis(epochMs)
