// Stand-in for made-up app.ui.icons.due.dueIcon (a Material icon of an amount still due): the engine's named placeholder.
package app.ui.icons.due

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val dueIcon: ImageVector get() = Icons.named("Warning")
