/*
 * Checks OwnerMoney.totalAt's sum from a given time onward and TextNormalizer's rules for
 * comparing names.
 */
package app.report

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MoneyAndTextTest {
    @Test
    fun ownerTotalSumsAllAccrualsFromDateWithoutDebts() {
        val money = OwnerMoney(
            works = arrayListOf(ChartPoint(100.0, 10L), ChartPoint(50.0, 30L)),
            salary = listOf(ChartPoint(1000.0, 20L)),
            tips = arrayListOf(ChartPoint(7.5, 40L)),
            refunds = arrayListOf(ChartPoint(20.0, 5L)),
            subscriptions = listOf(ChartPoint(3.0, 20L)),
            debtNow = 999.0,
            tipDebtNow = 99.0,
        )
        // From time 0 every point counts: 100+50+1000+7.5+20+3 = 1180.5. Refunds and subscriptions
        // are added too, while debtNow and tipDebtNow are left out.
        assertEquals(1180.5, money.totalAt(0L), 1e-9)
        // From time 20 the points at exactly 20 count and those at 5 and 10 do not: 50+1000+7.5+3
        // = 1060.5.
        assertEquals(1060.5, money.totalAt(20L), 1e-9)
        // After the last point, at 40, the total is 0.
        assertEquals(0.0, money.totalAt(41L), 1e-9)
    }

    @Test
    fun namesCompareTrimmedLowercasedWithSingleSpaces() {
        // Runs of spaces, tabs and newlines collapse into one space, the ends are trimmed and the
        // text is lower-cased.
        assertEquals("анна мария", TextNormalizer.normalize("  Анна \t\n МАРИЯ "))
        assertEquals("", TextNormalizer.normalize(null))
        assertTrue(TextNormalizer.equalsNormalized("Анна  Мария", "анна мария "))
        // Blank texts never count as equal, not even to each other, and neither do two nulls.
        assertFalse(TextNormalizer.equalsNormalized("  ", " "))
        assertFalse(TextNormalizer.equalsNormalized(null, null))
    }
}
