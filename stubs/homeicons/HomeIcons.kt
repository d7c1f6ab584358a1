// Stand-in for made-up homeicons.HomeIcons (a bag of Material icon getters): each icon is the engine's named placeholder.
package homeicons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object HomeIcons {
    @JvmStatic fun homes(): ImageVector = Icons.named("Home")
}
