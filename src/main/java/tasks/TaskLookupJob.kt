package tasks

import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import kotlinx.coroutines.CoroutineScope

/** Looks a task up in one home (HomeTasksLoader starts one per home): the task and that home, or two nulls. */
class TaskLookupJob(private val homeId: String, private val taskId: String, private val kind: Int) :
    suspend (CoroutineScope) -> Pair<Task?, String?> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Task?, String?> {
        val task = RepositoryProvider.syncRepository.getTaskIn(homeId, taskId)
        return Pair(task, if (task == null) null else homeId)
    }
}
