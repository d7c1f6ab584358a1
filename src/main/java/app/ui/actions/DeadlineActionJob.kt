package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Deadline
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import repositories.RepositoryProvider

/** The name ProfileActionLambda4 0 launches it under (kind 0: the edited deadline is saved). */
typealias SaveDeadlineCoroutine = DeadlineActionJob

class DeadlineActionJob(
    private val profile: UserProfile,
    private val deadline: Deadline,
    private val loadingState: MutableState<Any?>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** As ProfileActionLambda4 builds it: the compiled lambda's continuation slot before the kind. */
    constructor(profile: UserProfile, deadline: Deadline, loadingState: MutableState<Any?>, continuation: Any?, kind: Int) :
        this(profile, deadline, loadingState, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are ignored and the state is cleared either way; a cancelled job stops here.
        runCatching {
            // kind 0 saves, 1 deletes, and any other value restores, always keyed by the profile's
            // uid.
            when (kind) {
                0 -> RepositoryProvider.deadlinesRepository().save(profile.uid, deadline)
                1 -> RepositoryProvider.deadlinesRepository().delete(profile.uid, deadline)
                else -> RepositoryProvider.deadlinesRepository().restore(profile.uid, deadline)
            }
        }.onFailure { if (it is CancellationException) throw it }
        // The state is reset to null, not false, whether or not the call succeeded.
        loadingState.value = null
    }
}
