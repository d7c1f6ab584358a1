/*
 * Tests three independent helpers. The first is passport navigation, where ids full of URL-special
 * characters must reach the destination's arguments intact. The second is the currency, number and
 * time formatters, checked through sample values. The third is home colour assignment.
 */
package app.ui.actions

import android.os.Looper
import androidx.compose.material3.Text
import androidx.navigation.compose.composable
import app.fixy.home.data.Home
import app.fixy.home.data.PassportItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class RoutesAndMoneyTest {
    /**
     * Only a bare Application and a ComponentActivity are used here, so no app start-up code runs
     * before these checks.
     */
    @Test fun passportRouteCarriesIdsWithSlashesAndSpaces() {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        // A minimal NavHost with a list route and a two-argument passport route stands in for the
        // app's graph.
        val view = ui.ComposeView(activity)
        lateinit var nav: androidx.navigation.NavHostController
        view.setContent {
            nav = androidx.navigation.compose.rememberNavController()
            androidx.navigation.compose.NavHost(nav, "passport") {
                composable("passport") { Text("list") }
                // The destination prints both arguments joined by "|", so the last text on screen
                // shows exactly what navigation delivered.
                composable("passport/{homeId}/{itemId}") { e ->
                    Text(e.arguments?.getString("homeId") + "|" + e.arguments?.getString("itemId"))
                }
            }
        }
        activity.setContentView(view)
        // Idling the main looper lets the first composition run, so nav is assigned before it is
        // used.
        shadowOf(Looper.getMainLooper()).idle()
        // Both ids contain a slash, spaces, "?", "&" or "#". Each would break the route unless the
        // navigation call encodes it.
        PassportNavigation(nav, PassportItem(id = "котёл 1/2?a&b", homeId = "дом #3"), 0)()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("дом #3|котёл 1/2?a&b", view.tree.texts().last())
    }

    @Test fun moneyAndDueTexts() {
        // The test expects halves rounded away from zero: 1234.5 becomes 1235, and -2.5 becomes
        // -3.
        assertEquals("1235 ₽", CurrencyFormatter.formatCurrency("RUB", 1234.5))
        assertEquals("-3 ₽", CurrencyFormatter.format("RUB", -2.5))
        // A currency without a symbol in the formatter shows its code after the amount.
        assertEquals("10 KZT", CurrencyFormatter.formatCurrency("KZT", 10.0))
        // Digits are grouped in threes with spaces, and the sign stays in front.
        assertEquals("-1 234 567", CurrencyFormatter.formatGroupedNumber(-1234567))
        // A whole amount drops its fraction (1500), while 99.5 keeps one decimal.
        assertEquals("1500", CurrencyFormatter.formatAmount(1500.0))
        assertEquals("99.5", CurrencyFormatter.formatAmount(99.5))
        assertEquals("", CurrencyFormatter.formatDueHint(0L))
        // 545 minutes is 9 hours and 5 minutes, so the time prints as "09:05". A null input gives
        // null.
        assertEquals("09:05", StringUtils.formatVisitTime(545))
        assertEquals(null, StringUtils.formatVisitTime(null))
    }

    @Test fun homesKeepTheirColourAndOthersTakeTheFirstFree() {
        val homes = listOf(Home(id = "a", color = 1), Home(id = "b", color = 1), Home(id = "c"), Home(id = "d", color = 99))
        // a keeps 1. b repeats 1, so it takes the first free colour, 0. c has none and takes the
        // next free, 2. d's 99 is replaced by the next free, 3.
        assertEquals(mapOf("a" to 1, "b" to 0, "c" to 2, "d" to 3), HomeColors.assignColors(homes))
    }
}
