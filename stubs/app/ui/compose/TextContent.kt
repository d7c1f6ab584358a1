// Stand-in for made-up app.ui.compose.TextContent (Material's Text under a made-up name): the engine's label.
package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object TextContent {
    @JvmStatic fun Text(text: String, modifier: Modifier = Modifier, color: Long = 0L, style: TextStyle? = null) =
        app.ui.actions.StyledText(text, modifier, color, style = style)
}
