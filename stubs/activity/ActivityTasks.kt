// Stand-ins for androidx.activity/core's posted activity tasks: one runs its action on execute(), the other holds a
// pending runnable until it runs.
package activity

class ActivityTask(private val action: Runnable) {
    companion object {
        @JvmStatic fun execute(task: ActivityTask) = task.action.run()
    }
}

class PendingRunnableHolder {
    @JvmField var pending: Runnable? = null
}
