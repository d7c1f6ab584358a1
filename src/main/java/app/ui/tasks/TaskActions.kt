package app.ui.tasks

import app.fixy.home.data.Task
import app.ui.actions.TaskSyncAction
import kotlinx.coroutines.launch

/**
 * The task editor's top-bar action for a loaded task (HomeScreenContent6 kind 8; kind 20 is the only one): deletes
 * the task (its history kept), as MainScreens' "Удалить" does through TaskSyncAction, and leaves the screen.
 */
class TaskActions(private val scope: ad.g0_2, private val nav: o6.x_2, private val task: g2.a1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val shown = task.value as Task? ?: return
        scope.launch { TaskSyncAction().deleteTask(shown, false) { nav.popBackStack() } }
    }
}
