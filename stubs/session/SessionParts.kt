// Stand-ins for library session helpers that the merged dispatch class drives: something refreshed, a worker that
// runs its task on its own executor, the one who asked for it, and a session with a pending disposable task.
package session

import java.util.concurrent.Executor

fun interface Refresher {
    fun refresh()
}

class Worker(@JvmField val executor: Executor, private val task: Runnable) {
    fun runTask() = task.run()
}

class Requester(@JvmField val worker: Worker)

class PendingTask(@JvmField val target: Any, private val onDispose: Runnable) {
    fun dispose() = onDispose.run()
}

class SessionHandle {
    @JvmField var pending: PendingTask? = null
    @JvmField var task: Any? = null
}
