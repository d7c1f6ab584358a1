// Stand-ins for WorkManager's processor of running workers and its parts, under made-up names: the worker runner (with
// its work spec), the completion listener, and WorkManagerImpl and a start token.
package execution

import androidx.work.impl.WorkManagerImpl
import model.WorkKey

typealias WorkManagerCore = WorkManagerImpl

class StartToken(@JvmField val key: WorkKey)

class WorkSpecRef(@JvmField val id: String, @JvmField val generation: Int)

class WorkerRunner(@JvmField val spec: WorkSpecRef)

fun interface CompletionListener {
    fun onExecuted(id: WorkKey, needsReschedule: Boolean)
}

open class WorkProcessor {
    @JvmField val lock = Any()
    @JvmField val listeners: MutableList<Any?> = ArrayList()
    private val workers = HashMap<String, WorkerRunner>()
    @JvmField val started: MutableList<Any?> = ArrayList()

    fun getWorker(workSpecId: String): WorkerRunner? = workers[workSpecId]

    fun removeWorker(workSpecId: String): WorkerRunner? = workers.remove(workSpecId)

    fun startWork(token: StartToken, extras: work.RuntimeExtras?): Boolean = synchronized(lock) {
        started.add(token)
    }

    companion object {
        @JvmField val TAG = "Processor"
    }
}
