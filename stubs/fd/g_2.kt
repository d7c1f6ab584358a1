package fd

import ad.ContinuationDispatcher

/**
 * Stand-in for kotlinx.coroutines.internal.LimitedDispatcher under its R8 name: runs at most
 * [parallelism] tasks at once on [dispatcher] and queues the rest.
 */
class g_2(private val dispatcher: ContinuationDispatcher, private val parallelism: Int, private val name: String?) :
    ContinuationDispatcher() {
    private val queue = ArrayDeque<Runnable>()
    private var running = 0

    override fun executeTask(context: cc.h_2, task: Runnable) {
        synchronized(queue) {
            queue.addLast(task)
            if (running >= parallelism) return
            running++
        }
        dispatcher.executeTask(context, Worker())
    }

    private inner class Worker : Runnable {
        override fun run() {
            while (true) {
                val next = synchronized(queue) {
                    queue.removeFirstOrNull() ?: run { running--; null }
                } ?: return
                next.run()
            }
        }
    }

    override fun toString(): String = name ?: "$dispatcher.limitedParallelism($parallelism)"
}
