package ad

/** Stand-in for kotlinx.coroutines' Unconfined dispatcher under its R8 name: runs each task at once, on the caller's thread. */
object o2_2 : ContinuationDispatcher() {
    override fun executeTask(context: cc.h_2, task: Runnable) = task.run()

    override fun toString(): String = "Dispatchers.Unconfined"
}
