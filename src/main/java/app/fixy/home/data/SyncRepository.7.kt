package app.fixy.home.data

import app.fixy.home.data.fs.fetch
import app.fixy.home.data.fs.whereEq

// One-shot loaders that fetch documents and map them to history, proposals, purchase items,
// media and tasks. Any failure yields an empty list.
object SyncRepository {

    suspend fun loadHistoryOnce(homeId: String): List<TaskHistory> {
        // An empty id returns an empty list without fetching.
        if (homeId.isEmpty()) return emptyList()
        return try {
            // Newest first by completedAt, then createdAt. Items with neither date sort last as
            // epoch 0.
            fetch(historyRef(homeId)).documents
                .mapNotNull { docToHistory(it) }
                .sortedByDescending { it.completedAt ?: it.createdAt ?: Timestamp(0, 0) }
        } catch (_: Exception) {
            emptyList()
        }
    }

    suspend fun loadProposalsOnce(homeId: String): List<Proposal> {
        if (homeId.isEmpty()) return emptyList()
        return try {
            fetch(proposalsRef(homeId)).documents
                .mapNotNull { docToProposal(it, homeId) }
                .sortedByDescending { it.createdAt ?: Timestamp(0, 0) }
        } catch (_: Exception) {
            emptyList()
        }
    }

    suspend fun loadPurchaseItems(
        homeId: String,
        taskId: String,
    ): List<PurchaseItem> {
        if (homeId.isEmpty() || taskId.isEmpty()) return emptyList()
        return try {
            fetch(purchaseRef(homeId).whereEq("taskId", taskId))
                .documents
                .mapNotNull { docToPurchase(it, homeId) }
        } catch (_: Exception) {
            emptyList()
        }
    }

    suspend fun loadTaskMedia(
        homeId: String,
        taskId: String,
    ): List<TaskMedia> {
        if (homeId.isEmpty() || taskId.isEmpty()) return emptyList()
        return try {
            // Media is ordered oldest first, unlike history and proposals.
            fetch(mediaRef(homeId).whereEq("taskId", taskId))
                .documents
                .mapNotNull { docToMedia(it, homeId) }
                .sortedBy { it.createdAtSeconds }
        } catch (_: Exception) {
            emptyList()
        }
    }

    suspend fun loadTasksOnce(): List<TaskWithCategory> = loadTasksOnceForHome(homeId)

    suspend fun loadTasksOnceAllHomes(homeIds: List<String>): List<TaskWithCategory> {
        val all = mutableListOf<TaskWithCategory>()
        for (id in homeIds) {
            // A home whose load fails contributes nothing, and the remaining homes still load.
            all += loadTasksOnceForHome(id)
        }
        // sortedBy is stable, so tasks of the same priority keep their home order. Priority
        // matching ignores case, and unknown values sort last (3).
        return all.sortedBy {
            when (it.priority.lowercase()) {
                "critical" -> 0
                "high" -> 1
                "medium" -> 2
                else -> 3
            }
        }
    }

    suspend fun loadTasksOnceForHome(homeId: String): List<TaskWithCategory> {
        if (homeId.isEmpty()) return emptyList()
        // All three fetches share one try, so if any of them fails, this home returns no tasks at
        // all.
        return try {
            val tasks =
                fetch(tasksRef(homeId)).documents
                    .mapNotNull { docToTask(it, homeId) }
                    .filter { !it.pendingApproval }
            val categories =
                fetch(categoriesRef(homeId)).documents
                    .mapNotNull { docToCategory(it) }
            val subtasks =
                fetch(subtasksRef(homeId)).documents
                    .mapNotNull { docToSubtask(it) }

            val categoryById = categories.associateBy { it.id }
            val subtasksByTask =
                subtasks.groupBy { it.taskId }

            // Tasks pending approval were already dropped above, and completed ones are dropped
            // here.
            tasks
                .filter { !it.isCompleted }
                .map { t ->
                    val sub = subtasksByTask[t.id].orEmpty()
                    TaskWithCategory(
                        task = t,
                        categoryName = categoryById[t.categoryId]?.name,
                        null,
                        subtaskCount = sub.size,
                        doneSubtaskCount = sub.count { it.isDone },
                    )
                }
                .sortedBy { task ->
                    when (task.priority.lowercase()) {
                        "critical" -> 0
                        "high" -> 1
                        "medium" -> 2
                        else -> 3
                    }
                }
        } catch (_: Exception) {
            emptyList()
        }
    }
}
