// Stand-ins for WorkManager's delegated worker, its result and its logger with the minimum level, as the merged
// startDelegatedWork in HomeActionsCoroutine.kt names them.
package worker

import java.util.concurrent.Future

enum class WorkResult { SUCCESS, FAILURE, RETRY }

fun interface DelegateWorker {
    fun startWork(): Future<WorkResult>
}

class WorkLogger(val minLevel: Int) {
    companion object {
        private val instance = WorkLogger(android.util.Log.INFO)
        fun get(): WorkLogger = instance
    }
}
