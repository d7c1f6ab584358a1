package app.ui.jobs

import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The task editor's save job (TaskCreateAction launches it with kind 9): saves [task] in its home
 * (`H/tasks`) and leaves the editor.
 */
class AppSuspendLambda(private val task: Task, private val nav: o6.x_2, completion: Continuation<*>?, val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            RepositoryProvider.syncRepository().saveTask(task)
            nav.popBackStack()
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
