package runtime

import account.Session
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel

/**
 * What ViewModelAction kind 3 launches with the current session. Nothing builds that kind and no line says what the job
 * does, so it completes at once.
 */
class SuspendTask(private val viewModel: HomeViewModel, private val session: Session, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
