// Stand-in for made-up glyphs.EventIcons (a bag of Material icon getters): each icon is the engine's named placeholder.
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object EventIcons {
    @JvmStatic fun dateIcon(): ImageVector = Icons.named("DateRange")
}
