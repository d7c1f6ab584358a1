// Stand-in for androidx.compose.ui.text.input (Compose text input values).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

/**
 * Keeps selection as given, unlike Compose, which coerces it into 0..text.length.
 */
data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length), val composition: TextRange? = null) {
    constructor(text: String, selection: TextRange) : this(text, selection, null)
}
@JvmInline value class KeyboardType(val value: Int) {
    companion object { val Text = KeyboardType(1); val Number = KeyboardType(3); val Phone = KeyboardType(4); val Uri = KeyboardType(5)
        val Email = KeyboardType(6); val Password = KeyboardType(7); val NumberPassword = KeyboardType(8); val Decimal = KeyboardType(9) }
}
@JvmInline value class ImeAction(val value: Int) {
    companion object { val Default = ImeAction(1); val Done = ImeAction(7); val Next = ImeAction(6); val Search = ImeAction(3); val Send = ImeAction(4) }
}
@JvmInline value class KeyboardCapitalization(val value: Int) {
    companion object { val None = KeyboardCapitalization(0); val Characters = KeyboardCapitalization(1); val Words = KeyboardCapitalization(2); val Sentences = KeyboardCapitalization(3) }
}
interface VisualTransformation { companion object { val None: VisualTransformation = object : VisualTransformation {} } }
class PasswordVisualTransformation(val mask: Char = '•') : VisualTransformation
