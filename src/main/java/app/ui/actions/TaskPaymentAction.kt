package app.ui.actions

import app.di.syncRepository
import app.fixy.home.data.TaskHistory

/** Payment actions on a task: 0 resets the payment, 2 unconfirms it, 1 and any other value confirm it. */
suspend fun runTaskPayment(action: Int, task: TaskHistory) {
    val repo = syncRepository()
    // A missing homeId is sent to the repository as an empty string rather than skipping the call.
    val homeId = task.homeId.orEmpty()
    val taskId = task.id
    when (action) {
        0    -> repo.resetPayment(homeId, taskId)
        1    -> repo.confirmPayment(homeId, taskId)
        2    -> repo.unconfirmPayment(homeId, taskId)
        else -> repo.confirmPayment(homeId, taskId)
    }
}

/** [runTaskPayment] as the launched lambda the callers build (TaskHistoryLauncher, SwitchLambda): history, continuation, action. */
class TaskPaymentAction(private val history: TaskHistory, completion: Any?, private val action: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runTaskPayment(action, history)
}
