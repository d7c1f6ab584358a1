/*
 * Provides the forms' text field in two forms: a composable that passes every argument to
 * Material's outlined field, and a statically callable entry point with loosely typed arguments.
 * The composable adds only its own defaults: a square-cornered shape, and one line at most when
 * singleLine is set, otherwise no line limit. The static entry never calls that composable; it
 * hands its arguments to PassportScaffold.textField.
 */
package app.ui.actions

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** The forms' text field: Material's outlined field under the app's name. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    shape: Shape = RectangleShape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) = OutlinedTextField(
    value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
    supportingText = supportingText, isError = isError, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
    singleLine = singleLine, maxLines = maxLines, minLines = minLines, shape = shape, colors = colors,
)

/** [AppTextField] in its compiled form (VisitCardLambda 0): the same parameters as [PassportScaffold.textField]. */
object AppTextFields {
    // Passes all 22 arguments unchanged and in the same order to PassportScaffold.textField,
    // including the composer and the changed and default flag words. Its parameter list is not the
    // same as the composable's: it has suffix and interactionSource, but no isError, shape or
    // colors, so a change to one signature does not carry over to the other.
    @JvmStatic fun AppTextField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                                label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, suffix: Any?, supportingText: Any?,
                                keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                                interactionSource: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        PassportScaffold.textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
            suffix, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, composer, changed, changed1, default)
}
