/*
 * Casts each incoming value to the type chosen by selector and stores it in the Compose state,
 * trimming or filtering strings on the way; a value of any other type, or null where the cast is
 * non-nullable, throws instead of writing.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.DocumentKind
import app.report.PendingAttachment

/**
 * Writes the received value into [state], cleaning it up first as chosen by [selector]
 * (digit filtering, length limits, upper-casing and so on).
 */
class StateUpdater(
    val state: MutableState<Any?>,
    val selector: Int
) : functions.ValueCallback {
    /**
     * Only selectors 13 to 16 accept null; every unmatched selector, including negatives, takes
     * the string branch capped at 80 characters.
     */
    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> state.value = (p1 as List<*>)
            1 -> state.value = (p1 as Boolean)
            2 -> state.value = (p1 as String)
            3 -> state.value = (p1 as DocumentKind)
            // Builds a new list from the current one plus the attachment, so the state must
            // already hold a List.
            4 -> state.value = (state.value as List<*>) + (p1 as PendingAttachment)
            // Keeps only digits, then the first seven, so "12-34 567 89" becomes "1234567".
            5 -> state.value = (p1 as String).filter { it.isDigit() }.take(7)
            6 -> state.value = (p1 as String)
            // Commas become dots after filtering, so "1,5 kg" becomes "1.5".
            7 -> state.value = (p1 as String).filter { it.isDigit() || it == '.' || it == ',' }.replace(',', '.')
            8 -> state.value = (p1 as Int)
            9 -> state.value = (p1 as String).take(4000)
            10 -> state.value = (p1 as Boolean)
            11 -> state.value = (p1 as Boolean)
            12 -> state.value = (p1 as String)
            13 -> state.value = (p1 as String?)
            14 -> state.value = (p1 as String?)
            15 -> state.value = (p1 as String?)
            16 -> state.value = (p1 as String?)
            17 -> state.value = (p1 as String).uppercase()
            18 -> state.value = (p1 as String)
            19 -> state.value = (p1 as String)
            20 -> state.value = (p1 as String)
            21 -> state.value = (p1 as String)
            22 -> state.value = (p1 as String).filter { it.isDigit() }.take(7)
            23 -> state.value = (p1 as String).take(80)
            24 -> state.value = (p1 as String).filter { it.isDigit() }.take(7)
            25 -> state.value = (p1 as String).take(80)
            26 -> state.value = (p1 as String).take(60)
            27 -> state.value = (p1 as String)
            28 -> state.value = (p1 as String).take(600)
            else -> state.value = (p1 as String).take(80)
        }
    }
}
