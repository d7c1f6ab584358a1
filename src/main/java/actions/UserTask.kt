package actions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel
import x1.HomeSuspendLambda

/** Kind 25: the sign-out of [uid]: its device token leaves the profile, then the account signs out. */
class UserTask(private val viewModel: HomeViewModel, private val uid: String, continuation: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HomeSuspendLambda(viewModel, uid, 6).invoke(scope)
        viewModel.auth.signOut()
    }
}
