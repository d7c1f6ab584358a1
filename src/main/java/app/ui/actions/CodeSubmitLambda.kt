package app.ui.actions

import androidx.compose.runtime.MutableState
import verification.CodeSubmitter

/**
 * Submits an entered code and hides the dialog; [variant] 0 submits first,
 * any other value hides the dialog first.
 */
class CodeSubmitLambda(
    private val submitter: CodeSubmitter,
    private val visibleState: MutableState<Boolean>,
    private val variant: Int
) : (String) -> Unit {
    override fun invoke(result: String) {
        // Variant 0 hides the dialog only after submitCode returns, so a throw keeps it shown;
        // other variants hide it first.
        if (variant == 0) {
            submitter.submitCode(result)
            visibleState.value = false
        } else {
            visibleState.value = false
            submitter.submitCode(result)
        }
    }
}
