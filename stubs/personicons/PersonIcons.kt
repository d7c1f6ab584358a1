// Stand-in for made-up personicons.PersonIcons (a bag of Material icon getters): each icon is the engine's named placeholder.
package personicons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object PersonIcons {
    @JvmStatic fun people(): ImageVector = Icons.named("People")
}
