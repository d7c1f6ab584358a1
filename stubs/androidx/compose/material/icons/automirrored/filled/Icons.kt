// Stand-in for androidx.compose.material.icons.automirrored.filled (Material icons, Icons.AutoMirrored.Filled): named placeholders.
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material's real icon draws a vector path, but this one is only the cached placeholder looked up
 * by name.
 */
val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = Icons.named("ArrowBack")
val Icons.AutoMirrored.Filled.KeyboardArrowRight: ImageVector get() = Icons.named("KeyboardArrowRight")
