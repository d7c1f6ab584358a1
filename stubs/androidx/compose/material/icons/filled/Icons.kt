// Stand-in for androidx.compose.material.icons.filled (Material icons, Icons.Filled): named placeholders.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each getter only passes a name to Icons.named, where the library builds a drawn vector path.
 */
val Icons.Filled.Add: ImageVector get() = Icons.named("Add")
val Icons.Filled.ArrowBack: ImageVector get() = Icons.named("ArrowBack")
val Icons.Filled.AttachFile: ImageVector get() = Icons.named("AttachFile")
val Icons.Filled.Check: ImageVector get() = Icons.named("Check")
val Icons.Filled.Clear: ImageVector get() = Icons.named("Clear")
val Icons.Filled.Close: ImageVector get() = Icons.named("Close")
val Icons.Filled.ContentCopy: ImageVector get() = Icons.named("ContentCopy")
val Icons.Filled.DateRange: ImageVector get() = Icons.named("DateRange")
val Icons.Filled.DirectionsCar: ImageVector get() = Icons.named("DirectionsCar")
val Icons.Filled.Delete: ImageVector get() = Icons.named("Delete")
val Icons.Filled.Edit: ImageVector get() = Icons.named("Edit")
val Icons.Filled.Home: ImageVector get() = Icons.named("Home")
val Icons.Filled.Mic: ImageVector get() = Icons.named("Mic")
val Icons.Filled.Person: ImageVector get() = Icons.named("Person")
val Icons.Filled.Share: ImageVector get() = Icons.named("Share")
val Icons.Filled.Work: ImageVector get() = Icons.named("Work")
