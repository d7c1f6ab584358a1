// Stand-in for made-up outlinedicons.OutlinedIcons (a bag of Material outlined icons): named placeholders; listAlt
// is built by its first user and kept here.
package outlinedicons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object OutlinedIcons {
    @JvmField var listAlt: ImageVector? = null
    @JvmStatic fun addTask(): ImageVector = Icons.named("AddTask")
}
