package app.ui.actions

import androidx.compose.runtime.MutableState

/**
 * The onboarding fields' text setters: kinds 2 and 4 store the text, 3 upper-cases an invite code, 5 keeps
 * its first 6 letters and digits, upper-cased. The same kinds as StateUpdateAction2, which is left out of
 * the build yet.
 */
class TextStateSetter(private val target: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        target.value = when (kind) {
            3 -> text.uppercase()
            5 -> text.uppercase().filter(Char::isLetterOrDigit).take(6)
            else -> text
        }
    }
}
