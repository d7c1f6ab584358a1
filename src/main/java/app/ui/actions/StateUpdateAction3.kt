package app.ui.actions

import androidx.compose.runtime.MutableState

/**
 * A click that stores a fixed value: kind 15 closes a menu, 18 picks the owner role, 19 the worker role.
 * AuthFormContent's role buttons and suggestion menu call it; the Java StateUpdateAction is another lambda.
 */
class StateUpdateAction3(state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    override fun invoke() {
        state.value = when (kind) {
            18 -> Role.OWNER
            19 -> Role.WORKER
            else -> false
        }
    }
}
