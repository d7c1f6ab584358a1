package app.ui.actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** The labels of the compiled button rows under the Button file's name: [StyledText]. */
object ButtonKt {
    @JvmStatic fun label(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                         textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        app.ui.actions.StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    @JvmStatic fun StyledText(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                              textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        app.ui.actions.StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)
}

/** The screens' text: Material's Text under the app's name. */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
            fontWeight: FontWeight? = null, textAlign: TextAlign? = null, maxLines: Int = Int.MAX_VALUE, style: TextStyle = TextStyle.Default) =
    Text(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign, maxLines = maxLines, style = style)

/** The one-line text field of a list header (the task list's title filter). */
@Composable
fun AppText(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier.fillMaxWidth()) =
    OutlinedTextField(value, onValueChange, modifier)

/** The labels of the compiled home-screen rows (same Text form as [StyledText]). */
object HomeScreens {
    @JvmStatic fun StyledText(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                              textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        app.ui.actions.StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    @JvmStatic fun label(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                         textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        app.ui.actions.StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)

    @JvmStatic fun buttonText(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, style: Any?,
                              textAlign: Any?, maxLines: Int, composer: Any?, changed: Int, default: Int) =
        app.ui.actions.StyledText(text, modifier, color, fontSize, fontWeight, style, textAlign, maxLines, composer, changed, default)
}
