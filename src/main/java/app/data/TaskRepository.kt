package app.data

import app.fixy.home.data.Task

/** The task calls that the cards make under this name: approving a proposed task ([app.fixy.home.data.SyncRepository.approveTask]). */
object TaskRepository {
    suspend fun approve(task: Task) = app.fixy.home.data.RepositoryProvider.syncRepository.approveTask(task)
}
