/*
 * Launches work for one task in the given scope, with the kind deciding what the callback argument
 * must be and which job receives it.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import app.fixy.home.data.TaskMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskItemLauncher(
    private val scope: CoroutineScope,
    private val task: Task,
    private val mediaState: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kinds 0 and 1 give the task, the argument and the media state to the same job builder,
     * differing only in the argument type and the trailing number; other kinds take a String name.
     */
    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            val media = p1 as TaskMedia
            scope.launch(block = androidx.lifecycle.o0_2(task, media, mediaState, null, 9))
            Unit
        }
        1 -> {
            val item = p1 as PurchaseItem
            scope.launch(block = androidx.lifecycle.o0_2(task, item, mediaState, null, 10))
            Unit
        }
        else -> {
            val name = p1 as String
            @Suppress("UNCHECKED_CAST") scope.launch { TaskDataLoader(task, name, mediaState as MutableState<Any?>, 0) }
            Unit
        }
    }
}
