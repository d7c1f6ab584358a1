package app.agreements

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon TaskItemCard shows beside "Просрочено" (a placeholder named after what it shows). */
object AgreementsRoute {
    fun overdueIcon(): ImageVector = Icons.named("Warning")
}
