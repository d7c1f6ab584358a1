package app.ui.actions

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Which side of the app a user with two roles works on. */
enum class HomeSide(val label: String, val color: Color) {
    CUSTOMER("Заказчик", Color(0xFF1E88E5)),
    WORKER("Исполнитель", Color(0xFF43A047)),
}

/** Second name of [HomeSide] in the side switcher. */
typealias HomeSides = HomeSide

/** Background of the news count badge on an unselected side. */
val SideBadgeColor = Color(0xFFE53935)

/** The track behind the side switcher's segments. */
@Composable
fun sideSwitcherBackground(): Color = MaterialTheme.colorScheme.surfaceVariant
