/*
 * Forwards a picked value to onValue and then writes a variant-specific marker to state. It writes
 * false after a date normalised to its day start, null after a URL list, and true or false after a
 * string.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.report.dayStartMillis

/**
 * Passes a picked value on to [onValue] and then updates [state].
 * [variant] selects which kind of value is expected.
 */
class ValueUpdateLambda(
    private val onValue: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                onValue(dayStartMillis(value as Long))
                state.value = false
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val urls = value as List<String>
                // URLs go to onValue one at a time in list order. An empty list only clears state.
                for (url in urls) {
                    onValue(url)
                }
                state.value = null
            }
            2 -> {
                onValue(value as String)
                state.value = true
            }
            else -> {
                onValue(value as String)
                state.value = false
            }
        }
    }
}
