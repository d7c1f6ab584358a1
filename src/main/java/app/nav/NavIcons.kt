package app.nav

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/** TaskItemCard's icon for a task that needs a date ("Нужна дата"), a placeholder named after what it shows. */
object NavIcons {
    fun waitingIcon(): ImageVector = Icons.named("HourglassEmpty")
}
