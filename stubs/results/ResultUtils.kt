// Stand-in for made-up results.ResultUtils (a Material icon getter): the send icon, the engine's named placeholder.
package results

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object ResultUtils {
    @JvmStatic fun sendIcon(): ImageVector = Icons.named("Send")
}
