// Stand-in for androidx.compose.material.icons.outlined (Material icons, Icons.Outlined): named placeholders.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * These names are the same as the Filled ones (Add, Delete, Edit and so on), so the name alone
 * does not tell Outlined from Filled, unlike the library's distinct vectors.
 */
val Icons.Outlined.AccountBalanceWallet: ImageVector get() = Icons.named("AccountBalanceWallet")
val Icons.Outlined.Add: ImageVector get() = Icons.named("Add")
val Icons.Outlined.CheckCircle: ImageVector get() = Icons.named("CheckCircle")
val Icons.Outlined.DateRange: ImageVector get() = Icons.named("DateRange")
val Icons.Outlined.Delete: ImageVector get() = Icons.named("Delete")
val Icons.Outlined.Edit: ImageVector get() = Icons.named("Edit")
val Icons.Outlined.FilterList: ImageVector get() = Icons.named("FilterList")
val Icons.Outlined.Home: ImageVector get() = Icons.named("Home")
val Icons.Outlined.HourglassEmpty: ImageVector get() = Icons.named("HourglassEmpty")
val Icons.Outlined.HourglassTop: ImageVector get() = Icons.named("HourglassTop")
val Icons.Outlined.Image: ImageVector get() = Icons.named("Image")
val Icons.Outlined.Info: ImageVector get() = Icons.named("Info")
val Icons.Outlined.InsertDriveFile: ImageVector get() = Icons.named("InsertDriveFile")
val Icons.Outlined.Lock: ImageVector get() = Icons.named("Lock")
val Icons.Outlined.Mic: ImageVector get() = Icons.named("Mic")
val Icons.Outlined.Pause: ImageVector get() = Icons.named("Pause")
val Icons.Outlined.Payments: ImageVector get() = Icons.named("Payments")
val Icons.Outlined.Person: ImageVector get() = Icons.named("Person")
val Icons.Outlined.PlayArrow: ImageVector get() = Icons.named("PlayArrow")
val Icons.Outlined.PlayCircle: ImageVector get() = Icons.named("PlayCircle")
val Icons.Outlined.Stop: ImageVector get() = Icons.named("Stop")
val Icons.Outlined.TrendingUp: ImageVector get() = Icons.named("TrendingUp")
val Icons.Outlined.VerifiedUser: ImageVector get() = Icons.named("VerifiedUser")
