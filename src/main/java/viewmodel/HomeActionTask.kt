/*
 * Coroutine body that asks the view model to switch the user's active home to homeId, and leaves
 * all the work and any failure to switchHome.
 */
package viewmodel

import ga.AuthUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 1: makes [homeId] the active home of [user]. */
class HomeActionTask(
    private val viewModel: HomeViewModel,
    private val user: AuthUser,
    private val homeId: String,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.switchHome(user, homeId)
    }
}
