// Stand-in for the collectors HomeCoroutine's library kinds use: the text field's session starter (kind 16) and
// the predictive-back progress of the navigation host (kind 18); the app starts neither kind.
package collect

import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import focus.FocusHost
import input.KeyboardSettings
import input.TextInputGateway
import kotlinx.coroutines.flow.FlowCollector
import nav.BackStackEntry
import text.FieldState

/** Starts the field's input session when the watched value turns true (focused), ends it otherwise. */
class SessionStarter(private val state: FieldState, private val gateway: TextInputGateway, private val focus: FocusHost,
                     private val keyboard: KeyboardSettings, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.inputSession = if (value == true && focus.hasFocus) gateway else null
    }
}

/** Each back event moves the progress while more than one entry is on the stack. */
class BackProgressCollector(private val backStack: State<List<BackStackEntry>>, private val inPredictiveBack: MutableState<Boolean>,
                            private val progress: MutableFloatState, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (backStack.value.size > 1) {
            inPredictiveBack.value = true
            progress.floatValue = (value as BackEventCompat).progress
        }
    }
}
