package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Home
import app.fixy.home.data.PublicProfile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [HomeActionJob] under the name LaunchOnceAction and SelectHomeAction launch it by (named after its kind 3, the task
 * saved with its attachments): kind 0 opens the chat with a peer, kind 2 hides or shows a home for a worker.
 */
class SaveTaskWithAttachments private constructor(private val job: HomeActionJob) : suspend (CoroutineScope) -> Unit {
    /** Kind 0; the app's nav controller is an o6.x_2 (rememberNavController). */
    constructor(peer: Peer, loading: MutableState<*>, flag: Boolean, navController: navigation.NavController, routeState: MutableState<*>,
                completion: Continuation<*>?) : this(HomeActionJob(peer, loading, flag, navController as o6.x_2, routeState))

    /** Kind 2. */
    constructor(home: Home, profile: PublicProfile, hidden: Boolean, errorState: MutableState<*>, pendingState: MutableState<*>,
                completion: Continuation<*>?) : this(HomeActionJob(home, profile, hidden, errorState, pendingState))

    override suspend fun invoke(scope: CoroutineScope) = job.invoke(scope)
}
