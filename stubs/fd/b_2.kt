package fd

import ad.ContinuationDispatcher

/** Stand-in for kotlinx.coroutines.internal's dispatcher helpers under their R8 name: the parallelism check and the dispatch call. */
object b_2 {
    @JvmStatic
    fun a(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }

    @JvmStatic
    fun i(dispatcher: ContinuationDispatcher, context: cc.h_2, task: Runnable) = dispatcher.executeTask(context, task)
}
