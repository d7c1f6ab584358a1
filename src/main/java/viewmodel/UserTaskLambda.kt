package viewmodel

import ga.AuthUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 1: sends the verification mail to [user] again. */
class UserTaskLambda(private val user: AuthUser, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendVerificationEmail(user)
    }
}
