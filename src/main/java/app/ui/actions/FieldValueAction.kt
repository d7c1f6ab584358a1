/*
 * Reads one form state and hands a value derived from it to onValue, with kind choosing the
 * conversion. Some kinds skip the callback on blank or invalid input.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState

internal class FieldValueAction(
    private val onValue: (Any?) -> Unit,
    private val source: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            // Kinds 0 and 6 trim the text and send nothing when it is blank.
            0 -> (source as MutableState<String>).value.takeIf { it.isNotBlank() }?.trim()?.let { onValue(it) }
            1 -> onValue((source as MutableState<String>).value.ifBlank { "Мой дом" })
            2 -> onValue((source as MutableState<String>).value)
            // The callback runs only for a number above zero, so "0", "-5" or "abc" send nothing.
            3 -> (source.value as String).toDoubleOrNull()?.takeIf { it > 0.0 }?.let { onValue(it) }
            // Blank text is sent as null rather than as an empty string.
            4 -> onValue((source as MutableState<String>).value.trim().ifBlank { null })
            5 -> onValue((source as MutableState<Set<*>>).value)
            6 -> (source as MutableState<String>).value.takeIf { it.isNotBlank() }?.trim()?.let { onValue(it) }
            7 -> onValue((source as MutableState<String>).value)
            8 -> onValue((source as MutableState<String>).value)
            else -> onValue((source as MutableState<String?>).value!!)
        }
    }
}
