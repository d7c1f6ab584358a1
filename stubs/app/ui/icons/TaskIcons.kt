// Stand-in for made-up app.ui.icons.DueIcon and RepeatIcon (Material icons of a due date and of a repeat, TaskCard3):
// the engine's named placeholders.
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val DueIcon: ImageVector get() = Icons.named("DateRange")
val RepeatIcon: ImageVector get() = Icons.named("Refresh")
