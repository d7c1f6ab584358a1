// Stand-in for made-up app.ui.icons.file.CloseableUtils (a cached Material icon): the engine's named placeholder.
package app.ui.icons.file

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object CloseableUtils {
    @JvmStatic fun file(): ImageVector = Icons.named("InsertDriveFile")
}
