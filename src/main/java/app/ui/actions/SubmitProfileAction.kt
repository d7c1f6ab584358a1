package app.ui.actions

import androidx.compose.runtime.MutableState
import viewmodel.OnboardingViewModel

/** The onboarding submit: kind 1 the owner form (the code may be blank), kind 2 the worker form. */
class SubmitProfileAction(
    private val viewModel: OnboardingViewModel,
    private val name: MutableState<String>,
    private val code: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.register(name.value, code.value)
    }
}
