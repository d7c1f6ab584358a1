package app.ui.actions

import androidx.compose.runtime.MutableState
import app.di.RepositoryProvider
import app.fixy.home.data.UserProfile

/**
 * All constructor values pass through unchanged to the save and to finishSalarySetup.
 */
internal class SalarySetupCoroutine(
    private val name: String,
    private val category: String,
    private val code: String,
    private val amount: Double,
    private val items: List<Any>,
    private val isRecurring: Boolean,
    private val profile: UserProfile,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any?>,
) {
    suspend fun run() {
        // A failed save is ignored; the follow-up step runs either way.
        runCatching {
            RepositoryProvider.deadlinesRepository().setupSalary(name, category, code, amount, items.map { (it as Number).toInt() })
        }
        finishSalarySetup(
            isRecurring, profile, RepositoryProvider.container, name,
            firstState, secondState, thirdState
        )
    }
}

/**
 * The end of the salary set-up, written from its one call: the owner's team is read again, as the team screen's
 * FloatDefaults.reload does (so the member's new salary amount and days show); a failed read keeps the team shown.
 * OwnerNameDialogState passes the payroll and its warning as the other states, and closes the dialog before the save.
 */
internal suspend fun finishSalarySetup(
    recurring: Boolean,
    profile: UserProfile,
    container: RepositoryProvider,
    ownerUid: String,
    team: MutableState<Any?>,
    payroll: MutableState<Any?>,
    warning: MutableState<Any?>,
) {
    runCatching { FloatDefaults.reload(recurring, profile, container, ownerUid.ifEmpty { profile.uid }, team, payroll, warning) }
}
