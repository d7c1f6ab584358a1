/*
 * Turns a MutableState into a one-argument setter whose kind selects the cast and any input
 * cleaning done before the write, so many field and toggle callbacks can share one class. Some
 * kinds store the value as it is, as a Boolean, String or List<String>. Others clean a String
 * first: digits only, digits plus '.' and ',', uppercase, or at most four digits. Any kind above
 * 28 falls to the digits-only default. A value of the wrong type throws ClassCastException before
 * the state is touched.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState

class StateSetter(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> state.value = value as Boolean
            1 -> state.value = value as String
            2 -> state.value = value as Boolean
            3 -> state.value = value as Boolean
            4 -> state.value = value as String
            5 -> state.value = value as String
            6 -> state.value = value as String
            7 -> state.value = value as Boolean
            8 -> state.value = value as String
            9 -> state.value = value as Boolean
            10 -> state.value = value as Boolean
            11 -> state.value = value as String
            12 -> { @Suppress("UNCHECKED_CAST") state.value = value as List<String> }
            13 -> state.value = value as String
            14 -> state.value = value as String
            15 -> state.value = value as String
            16 -> { @Suppress("UNCHECKED_CAST") state.value = value as List<String> }
            17 -> state.value = value as String
            18 -> state.value = value as Boolean
            // For example, "1,5 kg" is stored as "1,5".
            19 -> state.value = (value as String).filter { it.isDigit() || it == '.' || it == ',' }  // digits and decimal separators only
            20 -> state.value = value as String
            21 -> state.value = (value as String).filter { it.isDigit() }  // digits only
            22 -> state.value = value as String
            23 -> state.value = value as String
            24 -> state.value = value as String
            25 -> state.value = (value as String).uppercase()   // always uppercase
            // Filtering runs before take, so "12a345" becomes "12345" and then "1234".
            26 -> state.value = (value as String).filter { it.isDigit() }.take(4)  // digits only, max 4
            27 -> state.value = (value as String).uppercase()
            28 -> state.value = value as String
            else -> state.value = (value as String).filter { it.isDigit() }  // digits only
        }
        // Every kind returns Unit; the Any return type only satisfies the function interface.
        return Unit
    }
}
