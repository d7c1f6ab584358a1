package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.launch
import repositories.RepositoryProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Screens of the route table (`ComposableRoute`) that no first-commit file holds. */
object MainScreens {
    /**
     * Route `task/{taskId}`: finds the task in the user's homes, then shows its title and its
     * "История", the done records that [TaskDetailLoader] case 1 loads; "Задание не найдено" when no
     * home holds it. An open task has "Отметить выполненным (удерживайте)": the cost, comment and mileage go
     * to [MarkTaskDoneAction] (markDone), then the screen loads again.
     */
    @JvmStatic
    fun TaskDetailScreen(navController: o6.x_2, profile: UserProfile, taskId: String, composer: Composer?, changed: Int) {
        val loaded = remember(taskId) { mutableStateOf(false) }
        val task = remember(taskId) { mutableStateOf<Task?>(null) }
        val history = remember(taskId) { mutableStateOf<Any?>(emptyList<TaskHistory>()) }
        val completing = remember(taskId) { mutableStateOf(false) }
        val cost = remember(taskId) { mutableStateOf("") }
        val comment = remember(taskId) { mutableStateOf("") }
        val mileage = remember(taskId) { mutableStateOf("") }
        val version = remember(taskId) { mutableStateOf(0) }
        val scope = rememberCoroutineScope()
        LaunchedEffect(taskId, version.value) {
            val sync = RepositoryProvider.syncRepository()
            val found = (listOf(profile.activeHomeId) + profile.homeIds).distinct().filter { it.isNotEmpty() }
                .firstNotNullOfOrNull { sync.getTaskIn(it, taskId) }
            task.value = found
            loaded.value = true
            if (found != null) TaskDetailLoader(1, found, found.homeId, history).invoke(this)
        }
        val shown = task.value
        Column {
            if (shown == null) {
                if (loaded.value) Text("Задание не найдено")
            } else {
                Text(shown.title)
                if (!shown.isCompleted && !completing.value) {
                    TextButton(onClick = { completing.value = true }) { Text("Отметить выполненным (удерживайте)") }
                }
                if (!shown.isCompleted && completing.value) {
                    // The done form's labels: the first commit's cost, comment and mileage labels.
                    OutlinedTextField(cost.value, { cost.value = it }, label = { Text("Сколько заплатили") })
                    OutlinedTextField(comment.value, { comment.value = it }, label = { Text("Комментарий") })
                    OutlinedTextField(mileage.value, { mileage.value = it }, label = { Text("Пробег сейчас, км") })
                    Button(onClick = {
                        val action = MarkTaskDoneAction(TaskWithCategory(shown, null, null, 0, 0), cost.value.replace(',', '.').toDoubleOrNull(),
                            comment.value.trim().ifEmpty { null }, emptyList<String>(), mileage.value.trim().toIntOrNull())
                        scope.launch { action.invoke(this); completing.value = false; version.value++ }
                    }) { Text("Готово") }
                }
                Text("История")
                val format = SimpleDateFormat("dd.MM.yyyy", Locale("ru"))
                for (entry in history.value as List<*>) {
                    entry as TaskHistory
                    Text(format.format(Date(entry.doneAt)) + (entry.workerName?.let { " · $it" } ?: ""))
                }
            }
        }
    }
}
