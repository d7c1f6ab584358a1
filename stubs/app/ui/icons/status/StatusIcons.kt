// Stand-in for made-up app.ui.icons.status (Material icons of a pending and an owed amount): the engine's named placeholders.
package app.ui.icons.status

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val PendingIcon: ImageVector get() = Icons.named("Schedule")
val DebtIcon: ImageVector get() = Icons.named("Warning")
