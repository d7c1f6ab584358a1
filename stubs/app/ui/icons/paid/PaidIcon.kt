// Stand-in for made-up app.ui.icons.paid.PaidIcon (a Material icon of a paid amount): the engine's named placeholder.
package app.ui.icons.paid

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val PaidIcon: ImageVector get() = Icons.named("Paid")
