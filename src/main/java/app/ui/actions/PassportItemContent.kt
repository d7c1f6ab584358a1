/*
 * Unpacks the item triple and renders it through HomeComposables with the stored time and a
 * remembered navigation action.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.fixy.home.data.PassportItem
import o6.x_2

class PassportItemContent(private val timeMillis: Long, private val host: x_2) {
    @Composable() fun content(destruct: Triple<PassportItem, String, Long>, mod: Modifier): Unit {
        val (item, ownerName, daysUntil) = destruct
        // Rebuilt only when host or item changes, not on every recomposition.
        val onAction = remember(host, item) {
            PassportNavigation(host, item, 0)
        }
        HomeComposables.showPassportItem(item, ownerName, daysUntil, timeMillis, mod, onAction)
    }
}
