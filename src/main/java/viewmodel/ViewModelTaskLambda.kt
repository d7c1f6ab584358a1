/*
 * Coroutine body that creates an account with the given email and password through the view
 * model's auth, and lets any failure from createUser reach the launching scope.
 */
package viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 2: creates the account (and signs it in). */
class ViewModelTaskLambda(
    private val viewModel: HomeViewModel,
    private val email: String,
    private val password: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.auth.createUser(email, password)
    }
}
