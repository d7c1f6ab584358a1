// Stand-in for made-up iconset.IconCache (a bag of Material icon getters): each icon is the engine's named placeholder.
package iconset

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmStatic fun houseIcon(): ImageVector = Icons.named("House")
    @JvmStatic fun uploadIcon(): ImageVector = Icons.named("Upload")
}
