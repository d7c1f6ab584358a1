package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The icon tile of a menu card ([MenuItem], TaskCardContent2): the icon in its tint on a pale square of [size] dp. */
internal object MenuItemContent {
    @JvmStatic
    fun IconTile(icon: ImageVector?, tint: Color, modifier: w2.q_2?, size: Int, composer: Any?, changed: Int, default: Int) =
        Box((modifier as? Modifier ?: Modifier).size(size.dp).background(tint.copy(alpha = 0.15f)), contentAlignment = Alignment.Center) {
            if (icon != null) Icon(icon, contentDescription = null, tint = tint)
        }
}
