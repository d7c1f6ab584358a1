package app.ui.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Shared pieces of the compiled cards (TipCardLambda): money text and a round icon avatar. */
object CommonUi {
    @JvmStatic fun formatMoney(currency: String, amount: Double): String = app.ui.actions.formatMoney(currency, amount)

    /** avatar(icon, contentDescription, size in dp, composer, changed, default): the icon in a box of that size. */
    @JvmStatic fun avatar(icon: ImageVector, contentDescription: String?, size: Int, composer: Any?, changed: Int, default: Int) =
        Box(Modifier.size(size.dp)) { Icon(icon, contentDescription) }
}
