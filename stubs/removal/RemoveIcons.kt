// Stand-in for made-up removal.RemoveIcons (a bag of Material icon getters): each icon is the engine's named placeholder.
package removal

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object RemoveIcons {
    @JvmStatic fun remove(): ImageVector = Icons.named("Remove")
}
