// Stand-in for androidx.compose.material.icons.automirrored.outlined (Material icons, Icons.AutoMirrored.Outlined): named placeholders.
package androidx.compose.material.icons.automirrored.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Unlike the library's auto-mirrored icon, nothing here flips it for right-to-left layouts.
 */
val Icons.AutoMirrored.Outlined.ArrowBack: ImageVector get() = Icons.named("ArrowBack")
val Icons.AutoMirrored.Outlined.Send: ImageVector get() = Icons.named("Send")
