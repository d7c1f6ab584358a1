// Stand-in for made-up editing.EditIcons (a bag of Material icon getters): each icon is the engine's named placeholder.
package editing

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object EditIcons {
    @JvmStatic fun editIcon(): ImageVector = Icons.named("Edit")
}
