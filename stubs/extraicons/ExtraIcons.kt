// Stand-in for made-up extraicons.ExtraIcons (a bag of Material icon getters): each icon is the engine's named placeholder.
package extraicons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object ExtraIcons {
    @JvmStatic fun chat(): ImageVector = Icons.named("Chat")
    @JvmStatic fun cost(): ImageVector = Icons.named("Payments")
}
