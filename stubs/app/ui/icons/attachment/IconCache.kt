// Stand-in for made-up app.ui.icons.attachment.IconCache (a cached Material icon): the engine's named placeholder.
package app.ui.icons.attachment

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmStatic fun get(): ImageVector = Icons.named("AttachFile")
}
