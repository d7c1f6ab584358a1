/*
 * Runs one of three account actions chosen by kind: 0 toggles the form mode, 1 logs in and any
 * other value registers.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import viewmodel.HomeViewModel

internal class EditNameAction(
    private val viewModel: HomeViewModel,
    private val nameState: MutableState<Any?>,
    private val inviteState: MutableState<String>,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() { when (kind) {
        0 -> {
            viewModel.errorMessageState.value = null
            // For kind 0 nameState must hold a Boolean; for the other kinds it must hold a String,
            // or the cast throws.
            nameState.value = !(nameState.value as Boolean)
            inviteState.value = ""
        }
        1 -> viewModel.login(nameState.value as String, inviteState.value)
        else -> viewModel.register(nameState.value as String, inviteState.value)
    } }
}
