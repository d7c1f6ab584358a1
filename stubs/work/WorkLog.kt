// Stand-ins for WorkManager's log tag and the exception a stopped delegated worker ends with (startDelegatedWork in
// HomeActionsCoroutine.kt).
package work

object WorkLog {
    const val TAG = "WM-DelegatedWorker"
}

class WorkStoppedException(val reason: Int) : java.util.concurrent.CancellationException("Work stopped: $reason")
