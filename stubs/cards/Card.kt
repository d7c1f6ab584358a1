// Stand-in for made-up cards.Card (a bag of Material icon getters): each icon is the engine's named placeholder.
package cards

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object Card {
    @JvmStatic fun deleteIcon(): ImageVector = Icons.named("Delete")
    @JvmStatic fun moveIcon(): ImageVector = Icons.named("DriveFileMove")
    @JvmStatic fun intervalIcon(): ImageVector = Icons.named("Update")
}
