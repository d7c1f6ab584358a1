package tasks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.fixy.home.data.Task

/** The task list's rows (ScreenContentLambda 1, LazyColumn content): a row per task; a tap opens its detail dialog. */
class TaskListItems(
    private val tasks: List<Task>,
    private val navigator: o6.x_2,
    private val scope: ad.g0_2,
    private val selected: runtime.MutableState<Task?>,
) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        (list as LazyListScope).items(tasks) { task ->
            TextButton(onClick = { selected.value = task }) { Text(task.title) }
        }
    }
}
