package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Written from ProvidedContent, their one caller (no file held them under any name).

/** The theme colours ProvidedContent hands on; it reads the content colour. */
class PaletteChooser(val contentColor: Color)

/** The palette ProvidedContent passes through to its scaffold unchanged. */
class PaletteState

/** The text styles ProvidedContent provides around its scaffold, with the size it is built with. */
class AppShapeSpec(val size: Int) : app.ui.compose.AppTextStyles()

/** `AppTextStyles.provides(...)` in this package: the app's text-styles local. */
internal val AppTextStyles get() = app.ui.compose.LocalAppTextStyles

/** ProvidedContent's scaffold: the calendar, the home content, the chat line with its unread count, the hint, then [content]. */
@Composable
fun FixyScaffold5(
    theme: PaletteChooser,
    palette: PaletteState,
    currentMonth: Long,
    calendarContent: @Composable () -> Unit,
    homeContent: @Composable () -> Unit,
    chatUnread: Int,
    chatLabel: String,
    pendingHint: @Composable () -> Unit,
    content: @Composable () -> Unit,
    dark: TextStyle,
) {
    Column {
        calendarContent()
        homeContent()
        Text(if (chatUnread > 0) "$chatLabel ($chatUnread)" else chatLabel, color = theme.contentColor, style = dark)
        pendingHint()
        content()
    }
}
