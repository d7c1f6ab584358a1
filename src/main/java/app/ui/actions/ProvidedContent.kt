/*
 * Wraps the app scaffold in composition locals, supplying a shape spec and the theme's content
 * color, then passes every screen slot and the inner content to FixyScaffold5.
 */
package app.ui.actions

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle

internal class ProvidedContent(
    private val themeColors: PaletteChooser,
    private val palette: PaletteState,
    private val currentMonth: Long,
    private val calendarContent: @Composable () -> Unit,
    private val homeContent: @Composable () -> Unit,
    private val chatUnread: Int,
    private val chatLabel: String,
    private val pendingHint: @Composable () -> Unit,
    private val dark: TextStyle,
) {
    @Composable
    operator fun invoke(inner: @Composable () -> Unit) {
        // The locals are provided outside the scaffold, so both the scaffold and inner see the
        // shape spec built from 36 and the theme content color.
        CompositionLocalProvider(
            AppTextStyles.provides(AppShapeSpec(36)),
            LocalContentColor.provides(themeColors.contentColor),
        ) {
            FixyScaffold5(
                theme = themeColors,
                palette = palette,
                currentMonth = currentMonth,
                calendarContent = calendarContent,
                homeContent = homeContent,
                chatUnread = chatUnread,
                chatLabel = chatLabel,
                pendingHint = pendingHint,
                content = inner,
                dark = dark,
            )
        }
    }
}
