package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/** TaskItemCard's status icons for "Выполнено" and a scheduled task (placeholders named after what they show). */
object AppIcons {
    fun doneIcon(): ImageVector = Icons.named("CheckCircle")

    fun scheduledIcon(): ImageVector = Icons.named("Schedule")
}
