/*
 * Finds dates written in three forms in free text and returns them in reading order as epoch
 * milliseconds, each taken at start of day. Dates are kept only between 1990 and an upper bound
 * set from today. findDateNearLabel narrows the search to the text after a label. latinToCyrillic
 * maps look-alike Latin capitals to Cyrillic ones.
 */
@file:OptIn(ExperimentalTime::class)

package app.report

import kotlin.time.ExperimentalTime
import kotlinx.datetime.DatePeriod as Period
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import timezone.currentTimeZone

/** Разбор дат в тексте документов; учитываются только даты не раньше 1990 года. */
internal object DocumentParser {
    val moneyRegex = Regex("(\\d{1,3}(?:[  ]\\d{3})+|\\d+)[.,](\\d{2})(?!\\d)")
    /**
     * These are uppercase month stems indexed from 0. extractDates adds 1 to get the month number
     * and allows any Cyrillic letters after the stem, so МАЯ and МАЙ both give month 5.
     */
    val monthNamesRu = listOf(
        "ЯНВАР", "ФЕВРАЛ", "МАРТ", "АПРЕЛ",
        "МА[ЯЙ]", "ИЮН", "ИЮЛ", "АВГУСТ",
        "СЕНТЯБР", "ОКТЯБР", "НОЯБР", "ДЕКАБР",
    )

    val insurerNames = listOf(
        "Ингосстрах", "РЕСО-Гарантия", "РЕСО", "АльфаСтрахование", "Альфа Страхование",
        "СОГАЗ", "Росгосстрах", "ВСК", "Ренессанс", "Согласие",
        "Т-Страхование", "Тинькофф Страхование", "Сбербанк страхование", "СберСтрахование",
        "Зетта", "Абсолют Страхование", "Энергогарант", "МАКС",
        "Югория", "Совкомбанк страхование", "Пари", "Гайде",
    )

    /** Даты в тексте в порядке их появления, не раньше 1990 года и не позже заданного срока от сегодня. */
    fun extractDates(text: String): List<Long> {
        val found = mutableListOf<Pair<Int, Long>>()
        // Matches day, month and year separated by dots or slashes, as in 5/3/24. The lookarounds
        // reject matches inside longer digit runs.
        Regex("(?<!\\d)(\\d{1,2})[./](\\d{1,2})[./](\\d{4}|\\d{2})(?!\\d)").findAll(text).forEach { match ->
            val day = match.groupValues[1].toInt()
            val month = match.groupValues[2].toInt()
            val yearRaw = match.groupValues[3].toInt()
            // Two-digit years are read as 20xx, so 24 becomes 2024.
            val year = if (yearRaw < 100) yearRaw + 2000 else yearRaw
            // An impossible date such as 31.02.2024 gives null and is dropped. The match offset is
            // kept for ordering.
            dateToMillis(year, month, day)?.let { millis -> found.add(match.range.first to millis) }
        }
        Regex("(?<!\\d)(\\d{4})-(\\d{2})-(\\d{2})(?!\\d)").findAll(text).forEach { match ->
            val year = match.groupValues[1].toInt()
            val month = match.groupValues[2].toInt()
            val day = match.groupValues[3].toInt()
            dateToMillis(year, month, day)?.let { millis -> found.add(match.range.first to millis) }
        }
        // Month names are searched in an uppercased copy so they match the uppercase stems.
        val up = text.uppercase()
        monthNamesRu.forEachIndexed { index, month ->
            Regex("(?<!\\d)(\\d{1,2})\\s+$month[А-Я]*\\s+(\\d{4})")
                .findAll(up).forEach { match ->
                    val day = match.groupValues[1].toInt()
                    val year = match.groupValues[2].toInt()
                    dateToMillis(year, index + 1, day)
                        ?.let { millis -> found.add(match.range.first to millis) }
                }
        }
        // Sorting by offset restores reading order across the three passes. A date written twice
        // is returned twice.
        return found.sortedBy { it.first }
            .map { it.second }
            .filter { millis ->
                val minimum = dateToMillis(1990, 1, 1) ?: return@filter true
                // DatePeriod's first argument is years, so this bound is 30 years past
                // todayMillis() as addPeriod applies it.
                millis >= minimum && millis <= addPeriod(todayMillis(), Period(30))
            }
    }

    /** Ищет первую дату в тексте сразу после подписи label. */
    fun findDateNearLabel(text: String, label: String): Long? {
        // Up to 20 characters that are neither digits nor newlines are skipped after the label,
        // then up to 30 characters of the same line are kept. For example, "ДАТА: 05.03.2024"
        // leaves 05.03.2024. The label is used as regex syntax against uppercased text.
        val pattern = Regex("($label)[^\\n\\d]{0,20}([^\\n]{0,30})")
        val match = pattern.find(text.uppercase()) ?: return null
        return extractDates(match.groupValues[2]).firstOrNull()
    }

    /** Дата в миллисекундах или null, если такой даты нет. */
    private fun dateToMillis(year: Int, month: Int, day: Int): Long? = runCatching {
        // LocalDate throws on an invalid day or month, and runCatching turns that into null.
        LocalDate(year, month, day).atStartOfDayIn(currentTimeZone()).toEpochMilliseconds()
    }.getOrNull()

    /** Заменяет латинские буквы, похожие на кириллические, кириллическими. */
    fun latinToCyrillic(s: String): String {
        // Both strings hold 12 letters aligned by index. Only these capitals change, so 'P'
        // becomes 'Р' and everything else passes through.
        val latin = "ABEKMHOPCTYX"
        val cyrillic = "АВЕКМНОРСТУХ"
        return s.map { c -> val i = latin.indexOf(c); if (i >= 0) cyrillic[i] else c }.joinToString("")
    }
}
