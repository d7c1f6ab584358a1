// Stand-in for made-up share.ShareIcons (a bag of Material icon getters): each icon is the engine's named placeholder.
package share

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object ShareIcons {
    @JvmStatic fun share(): ImageVector = Icons.named("Share")
}
