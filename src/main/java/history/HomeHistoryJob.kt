package history

import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.TaskHistory
import kotlinx.coroutines.CoroutineScope

/** The history entries of one home (HomeTasksLoader merges those of all homes when the task is not found). */
class HomeHistoryJob(private val homeId: String, private val kind: Int) : suspend (CoroutineScope) -> List<TaskHistory> {
    override suspend fun invoke(scope: CoroutineScope): List<TaskHistory> =
        RepositoryProvider.syncRepository.loadHistoryOnce(homeId)
}
