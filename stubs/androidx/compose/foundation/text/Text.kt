// Stand-in for androidx.compose.foundation.text (Compose basic text and fields): render as text nodes and fields.
package androidx.compose.foundation.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import standin.Widgets

class KeyboardOptions(val capitalization: KeyboardCapitalization = KeyboardCapitalization.None, val autoCorrect: Boolean = true,
                      val keyboardType: KeyboardType = KeyboardType.Text, val imeAction: ImeAction = ImeAction.Default) {
    companion object { val Default = KeyboardOptions() }
}
class KeyboardActionScope
class KeyboardActions(val onDone: (KeyboardActionScope.() -> Unit)? = null, val onNext: (KeyboardActionScope.() -> Unit)? = null,
                      val onSearch: (KeyboardActionScope.() -> Unit)? = null, val onSend: (KeyboardActionScope.() -> Unit)? = null) {
    companion object { val Default = KeyboardActions() }
}
class TextAutoSize { companion object { fun StepBased(minFontSize: Any? = null, maxFontSize: Any? = null, stepSize: Any? = null) = TextAutoSize() } }

/**
 * Only text, modifier and maxLines are passed on; style, overflow, softWrap, minLines and autoSize
 * are ignored.
 */
fun BasicText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, onTextLayout: Any? = null,
              overflow: Any? = null, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
              color: Any? = null, autoSize: TextAutoSize? = null) = Widgets.text(text, modifier, maxLines)

/**
 * The keyboard options and actions, singleLine, visualTransformation and decorationBox are
 * ignored, and the decoration box is never called.
 */
fun BasicTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                   readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
                   keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE,
                   minLines: Int = 1, visualTransformation: Any? = null, onTextLayout: Any? = null, interactionSource: Any? = null,
                   cursorBrush: Any? = null, decorationBox: ((innerTextField: () -> Unit) -> Unit)? = null) =
    Widgets.textField(value, onValueChange, modifier, enabled, readOnly, null, null, null, null)

fun BasicTextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                   readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
                   keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE,
                   minLines: Int = 1, visualTransformation: Any? = null, onTextLayout: Any? = null, interactionSource: Any? = null,
                   cursorBrush: Any? = null, decorationBox: ((innerTextField: () -> Unit) -> Unit)? = null) =
    Widgets.textField(value, onValueChange, modifier, enabled, readOnly, null, null, null, null)
