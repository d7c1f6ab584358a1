package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.UserProfile
import repositories.RepositoryProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Screens of the route table (`ComposableRoute`) that no first-commit file holds. */
object MainScreens {
    /**
     * Route `task/{taskId}`: finds the task in the user's homes, then shows its title and its
     * "История", the done records that [TaskDetailLoader] case 1 loads; "Задание не найдено" when no
     * home holds it.
     */
    @JvmStatic
    fun TaskDetailScreen(navController: o6.x_2, profile: UserProfile, taskId: String, composer: Composer?, changed: Int) {
        val loaded = remember(taskId) { mutableStateOf(false) }
        val task = remember(taskId) { mutableStateOf<Task?>(null) }
        val history = remember(taskId) { mutableStateOf<Any?>(emptyList<TaskHistory>()) }
        LaunchedEffect(taskId) {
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
