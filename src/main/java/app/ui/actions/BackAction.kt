package app.ui.actions

import androidx.compose.runtime.MutableState
import viewmodel.OnboardingViewModel

/** Back from an onboarding form (kind 0 owner, 1 worker) to the role choice, dropping the shown error. */
class BackAction(
    private val viewModel: OnboardingViewModel,
    private val role: MutableState<Role?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.errorMessage.value = null
        role.value = null
    }
}
