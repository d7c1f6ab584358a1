// Stand-ins for WorkManager's processor (which tells its listeners when work has run), that listener, and the token
// of a started piece of work.
package work

import model.WorkKey

fun interface ExecutionListener {
    fun onExecuted(key: WorkKey, needsReschedule: Boolean)
}

open class WorkProcessor {
    @JvmField val lock = Any()
    @JvmField val listeners: MutableList<Any?> = ArrayList()
}

class WorkToken(@JvmField val key: WorkKey)

// Stand-ins for WorkManager's LiveData-backed state holder and a worker's runtime extras.
class StateLiveDataOwner(@JvmField val liveData: Any)

class RuntimeExtras
