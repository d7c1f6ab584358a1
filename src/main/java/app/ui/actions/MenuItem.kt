package app.ui.actions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Пункт меню: [icon] цвета [tint], [title] и [subtitle], необязательный счётчик [badge];
 * тап вызывает [onClick].
 */
class MenuItem(
    val icon: ImageVector?,
    val tint: Color,
    val title: String?,
    val subtitle: String?,
    val badge: Int?,
    val onClick: () -> Unit,
)
