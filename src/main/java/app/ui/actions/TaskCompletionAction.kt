/*
 * Wraps a call to checkArrival as a suspend lambda over a CoroutineScope. It carries the home, the
 * task, a force flag and three UI states, and passes them all along.
 */
package app.ui.actions

import app.fixy.home.data.Home
import app.fixy.home.data.Task
import runtime.ObservableState

class TaskCompletionAction(
    val home: Home,
    val task: Task,
    val force: Boolean,
    val tasksState: ObservableState<*>,
    val historyState: ObservableState<*>,
    val proposalsState: ObservableState<*>,
    val mode: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The compiled coroutine's constructor (LoadTaskAction): the completion is left null. */
    constructor(home: Home, task: Task, force: Boolean, tasksState: ObservableState<*>, historyState: ObservableState<*>,
                proposalsState: ObservableState<*>, completion: kotlin.coroutines.Continuation<*>?, mode: Int) :
        this(home, task, force, tasksState, historyState, proposalsState, mode)

    /**
     * The scope argument is ignored; every input comes from the fields.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        // The states are cast to MutableState of Boolean, Double? and String?. Any non-zero mode
        // becomes true.
        checkArrival(
            home,
            task,
            force,
            tasksState as androidx.compose.runtime.MutableState<Boolean>,
            historyState as androidx.compose.runtime.MutableState<Double?>,
            proposalsState as androidx.compose.runtime.MutableState<String?>,
            mode != 0,
        )
    }
}
