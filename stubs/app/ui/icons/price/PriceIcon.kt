// Stand-in for made-up app.ui.icons.price.priceIcon (a Material icon of a price): the engine's named placeholder.
package app.ui.icons.price

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val priceIcon: ImageVector get() = Icons.named("Payments")
