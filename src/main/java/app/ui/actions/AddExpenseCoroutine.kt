/*
 * Saves one expense through the money repository when run as a suspend function, then reports the
 * outcome through shared Compose state. Category and account are read from two mutable states when
 * it runs, not when it is built. Success calls onSuccess, and failure writes a message into
 * errorState. The saving flag is cleared after either outcome.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import x7.moneyRepository

class AddExpenseCoroutine(
    private val name: String?,
    private val profile: UserProfile,
    private val amount: Double?,
    private val note: String,
    private val categoryName: String?,
    private val subcategory: String?,
    private val categoryField: MutableState<String>,
    private val accountField: MutableState<String>,
    private val onSuccess: () -> Unit,
    private val errorState: MutableState<String?>,
    private val savingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled coroutine's constructor (SaveProfileAction): untyped states, the completion left null. */
    @Suppress("UNCHECKED_CAST")
    constructor(name: String?, profile: UserProfile, amount: Double?, note: String, categoryName: String?, subcategory: String?,
                categoryField: MutableState<*>, accountField: MutableState<*>, onSuccess: () -> Unit,
                errorState: MutableState<*>, savingState: MutableState<*>, completion: kotlin.coroutines.Continuation<*>?) :
        this(name, profile, amount, note, categoryName, subcategory, categoryField as MutableState<String>, accountField as MutableState<String>,
            onSuccess, errorState as MutableState<String?>, savingState as MutableState<Boolean>)

    override suspend fun invoke(p1: CoroutineScope) {
        runCatching {
            // A null name or amount throws here inside runCatching, so it ends in onFailure like a
            // repository error. Null category and subcategory names are sent as empty strings.
            moneyRepository().addExpense(
                name!!, profile.uid, profile.displayName, amount!!, categoryField.value, accountField.value, note, categoryName ?: "", subcategory ?: "")
        }.onSuccess { onSuccess() }
            .onFailure { errorState.value = ("Не сохранилось: ${it.message}") }
        savingState.value = (false)
    }
}
