package app.ui.actions

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Which side of the app a user with two roles works on. Its colour is the dashboard button's ([CustomColors], as the
 *  compiled HomeScreen reads the side it is handed). */
class HomeSide private constructor(val name: String, val label: String, val color: Color) : CustomColors(color.value) {
    override fun toString() = name

    companion object {
        val CUSTOMER = HomeSide("CUSTOMER", "Заказчик", Color(0xFF1E88E5))
        val WORKER = HomeSide("WORKER", "Исполнитель", Color(0xFF43A047))
        val entries = listOf(CUSTOMER, WORKER)
    }
}

/** Second name of [HomeSide] in the side switcher. */
typealias HomeSides = HomeSide

/** Background of the news count badge on an unselected side. */
val SideBadgeColor = Color(0xFFE53935)

/** The track behind the side switcher's segments. */
@Composable
fun sideSwitcherBackground(): Color = MaterialTheme.colorScheme.surfaceVariant
