// Stand-in for made-up app.ui.icons.total.TotalIcon (a Material icon of a total amount): the engine's named placeholder.
package app.ui.icons.total

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val TotalIcon: ImageVector get() = Icons.named("Summarize")
