// Stand-in for made-up app.ui.icons.photo.AppIcons (a cached Material icon): the engine's named placeholder.
package app.ui.icons.photo

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    @JvmStatic fun photo(): ImageVector = Icons.named("Photo")
}
