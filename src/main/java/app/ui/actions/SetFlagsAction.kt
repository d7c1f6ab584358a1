/*
 * Applies one fixed update to two shared states, chosen by field at construction and run on each
 * invoke. Several tags share an update: 0, 2 and 3 set secondary to false when primary is false,
 * while 4, 11 and any tag above 12 set primary false and secondary true.
 */
package app.ui.actions

import app.fixy.home.data.ProposalKind
import runtime.MutableState

// Callback whose state update is selected by [field].
class SetFlagsAction(
    private val field: Int,
    private val primary: MutableState<Any?>,
    private val secondary: MutableState<Any?>,
) : functions.Function0<Unit> {
    override fun invoke() {
        when (this.field) {
            // Tags 0, 2, 3 and 8 cast primary.value to Boolean, so primary must hold a Boolean
            // there; when it is true, nothing changes.
            0 -> {
                if (!(primary.value as Boolean)) secondary.value = false
            }
            1 -> {
                primary.value = false
                secondary.value = null
            }
            2 -> {
                if (!(primary.value as Boolean)) secondary.value = false
            }
            3 -> {
                if (!(primary.value as Boolean)) secondary.value = false
            }
            4 -> {
                primary.value = false
                secondary.value = true
            }
            // Tags 5 and 6 store a string in primary and clear secondary to null, while tag 7
            // stores an empty string and sets secondary to true.
            5 -> {
                primary.value = "geo"
                secondary.value = null
            }
            6 -> {
                primary.value = "wifi"
                secondary.value = null
            }
            7 -> {
                primary.value = ""
                secondary.value = true
            }
            8 -> {
                if (!(primary.value as Boolean)) secondary.value = null
            }
            // secondary.value must be a String or null so it can be compared with each pair's
            // first element.
            9 -> {
                primary.value = true
                // Clears the selection when it matches one of the known keys.
                if (repeatIntervals.any { it.first == secondary.value as String? }) secondary.value = ""
            }
            10 -> {
                primary.value = null
                setFlag(secondary, true)
            }
            11 -> {
                primary.value = false
                secondary.value = true
            }
            12 -> {
                primary.value = ProposalKind.RESCHEDULE_VISIT
                secondary.value = true
            }
            else -> {
                primary.value = false
                secondary.value = true
            }
        }
    }
}

/** Branch 10's write of a flag into a state. */
private fun setFlag(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}
