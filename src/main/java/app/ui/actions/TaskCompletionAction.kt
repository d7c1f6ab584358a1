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
) {
    /**
     * Forwards all fields to checkArrival. Any nonzero mode is passed as true, and 0 as false.
     */
    suspend fun invoke() {
        checkArrival(
            home,
            task,
            force,
            tasksState,
            historyState,
            proposalsState,
            mode != 0,
        )
    }
}
