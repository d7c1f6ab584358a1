// Stand-in for made-up symbols.Icons (a bag of Material icon getters): each icon is the engine's named placeholder.
package symbols

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    @JvmStatic fun add(): ImageVector = Icons.named("Add")
}
