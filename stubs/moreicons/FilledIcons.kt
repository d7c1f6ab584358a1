// Stand-in for made-up moreicons.FilledIcons (a bag of Material icon getters): each icon is the engine's named placeholder.
package moreicons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object FilledIcons {
    @JvmStatic fun check(): ImageVector = Icons.named("Check")
    @JvmStatic fun add(): ImageVector = Icons.named("Add")
}
