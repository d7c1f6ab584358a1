package app.core

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/** What ResultDispatcher kind 5 hands back (CleanupAction kind 0, left out): leaving, the value the state holds is closed. */
class StateDisposeResult(scope: DisposableEffectScope, private val state: MutableState<Any?>) : DisposableEffectResult {
    override fun dispose() {
        (state.value as? AutoCloseable)?.close()
    }
}
