/*
 * Checks how DocumentParser pulls dates, dates after a label, money amounts and plate letters out
 * of recognized text. The zone is pinned to Moscow because extracted dates come back as local
 * midnights, which day() builds.
 */
package app.report

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone

class DocumentParserTest {
    @Before
    fun zone() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))

    private fun day(y: Int, m: Int, d: Int): Long = LocalDate.of(y, m, d).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun findsDatesInTextOrderWithinBounds() {
        val text = "Полис от 2024-02-10, выдан 05.03.24; действует до 1 января 2025 г. Чек 31.02.2024, архив 12/12/1985, срок 01.01.2090"
        // ISO, day.month.two-digit-year and day-word-month forms are all found, in text order. An
        // impossible date such as 31 February is dropped, as are the years 1985 and 2090, which
        // fall outside the accepted range.
        assertEquals(listOf(day(2024, 2, 10), day(2024, 3, 5), day(2025, 1, 1)), DocumentParser.extractDates(text))
        assertEquals(listOf(day(2024, 5, 3), day(2030, 9, 1)), DocumentParser.extractDates("оплачено 3 мая 2024, гарантия до 01.09.2030"))
    }

    @Test
    fun findsDateAfterLabel() {
        val text = "Гарантийный талон\nДата продажи: 14.06.2023\nПодпись 01.07.2023"
        // The label is given in upper case yet matches the mixed-case text. Only the date on the
        // label's line is taken, not the later one.
        assertEquals(day(2023, 6, 14), DocumentParser.findDateNearLabel(text, "ДАТА ПРОДАЖИ"))
        // When the label's line holds no date, a date on the next line is not used, so the result
        // is null.
        assertNull(DocumentParser.findDateNearLabel("Дата продажи: —\n14.06.2023", "ДАТА ПРОДАЖИ"))
    }

    @Test
    fun readsAmountsAndPlates() {
        // Group 1 is the whole part with its digit-group spaces and group 2 is the kopecks. A
        // comma or a dot separator both match; the test joins the two with a comma.
        val amounts = DocumentParser.moneyRegex.findAll("Итого 12 345,60 руб., НДС 2 057.60, сдача 40,00").map { it.groupValues[1] + "," + it.groupValues[2] }.toList()
        assertEquals(listOf("12 345,60", "2 057,60", "40,00"), amounts)
        // Three digits after the comma do not read as kopecks, so nothing matches.
        assertNull(DocumentParser.moneyRegex.find("цена 12,345"))
        assertEquals("А123ВС 77", DocumentParser.latinToCyrillic("A123BC 77"))
        // Only the upper-case M is mapped to Cyrillic; the lower-case k stays Latin.
        assertEquals("Мk 5", DocumentParser.latinToCyrillic("Mk 5"))
    }
}
