package app.ui.actions

import androidx.compose.runtime.MutableState

/** FlagGuardedAction's reading of a flag state. */
object StateChecks {
    @JvmStatic fun isActive(state: MutableState<*>): Boolean = state.value as Boolean
}
