package app.fixy.home.data

import aa.g0_2
import app.fixy.home.data.fs.docsFlow
import app.fixy.home.data.fs.fetch
import app.fixy.home.data.fs.newDocument
import app.fixy.home.data.fs.setData
import app.fixy.home.data.fs.whereEq
import dd.x0_2
import ha.l_2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SyncRepository(
    private val db: l_2,
    private val homeIdFlow: x0_2<String>,
    private val homesFlow: Flow<List<Home>>
) {
    /**
     * Mark [task] as completed and reschedule if it has an interval.
     * All writes go through one write batch.
     * Returns the new task id, or an empty string when no task is rescheduled.
     */
    suspend fun markDone(
        task: Task,
        costValue: Double?,
        costComment: String?,
        attachmentUrls: List<String> = emptyList(),
        mileage: Int? = null
    ): String {
        // A blank task home id falls back to the current home; if both are empty, nothing is
        // written and no task id is returned.
        val hid = task.homeId.ifBlank { homeId }
        if (hid.isEmpty()) return ""
        val now = g0_2.w()
        // Attachments are stored as one newline-separated string, so an empty list is stored as an
        // empty string.
        val joined = attachmentUrls.joinToString("\n")
        val cat = getCategoryIn(hid, task.categoryId)
        val home = getHomeById(hid)
        // A home that cannot be found still gets a history row, with an empty home name.
        val homeName = home?.name ?: ""

        // Every write below is queued on this one batch, so the history row, task update, purchase
        // removals and rescheduled copy go together.
        val batch = db.a()

        // 1. Create history row.
        val histDoc = newDocument(historyRef(hid))
        // Each history row starts unpaid: zero paid amount and no confirmation, whatever the cost.
        batch.setData(
            histDoc,
            mapOf(
                "taskId" to task.id,
                "taskTitle" to task.title,
                "categoryId" to task.categoryId,
                "categoryName" to cat?.name,
                "homeId" to hid,
                "homeName" to homeName,
                "workerName" to task.assigneeName,
                "doneAt" to now,
                "cost" to costValue,
                "currency" to task.currency,
                "comment" to costComment,
                "mileage" to mileage,
                "attachments" to joined,
                "paidAmount" to 0.0,
                "paidAt" to null,
                "paymentConfirmed" to false,
                "confirmedAt" to null
            )
        )

        // 2. Update original task: mark done AND stamp lastDoneAt / lastCost.
        val taskRef = tasksRef(hid).b(task.id)
        // The merge keeps every task field not named here; only completion and last-cost stamps
        // change.
        batch.setData(
            taskRef,
            mapOf(
                "isCompleted" to true,
                "completedAt" to now,
                "lastDoneAt" to now,
                "lastCost" to costValue,
                "lastCostComment" to costComment
            ),
            merge = true
        )

        // 3. Clean up removed-on-close purchase items for this task.
        loadPurchaseItems(hid, task.id)
            .filter { it.removedOnClose }
            .forEach { batch.b(purchaseRef(hid).b(it.id)) }

        // A null or non-positive interval means a one-off task, so no follow-up is created.
        val interval = task.intervalDays ?: 0
        val newTaskId: String
        if (interval > 0) {
            // The new id exists before the batch is sent, which lets the copied subtasks reference
            // it in the same batch.
            val nextId = newDocument(tasksRef(hid))
            newTaskId = nextId.d()
            // The next due date counts from completion time, not the old due date; an interval of
            // 30 done today is due 30 days from now.
            val nextDue = addDays(now, interval)
            // The copy clears windows, deadline and visit flag and starts uncompleted, keeping the
            // cost history.
            batch.setData(
                nextId,
                mapOf(
                    "title" to task.title,
                    "categoryId" to task.categoryId,
                    "type" to task.type.name,
                    "assigneeName" to task.assigneeName,
                    "contractorId" to task.contractorId,
                    "intervalDays" to task.intervalDays,
                    "nextDueAt" to nextDue,
                    "windowFrom" to null,
                    "windowTo" to null,
                    "deadlineAt" to null,
                    "needsVisitDate" to false,
                    "lastDoneAt" to now,
                    "lastCost" to costValue,
                    "currency" to task.currency,
                    "lastCostComment" to costComment,
                    "notes" to task.notes,
                    "createdAt" to now,
                    "isCompleted" to false,
                    "completedAt" to null,
                    "passportItemId" to task.passportItemId,
                    "vehicleId" to task.vehicleId,
                    "coAssignees" to task.coAssignees,
                    "items" to task.extraItems.map { it.toMap() }
                )
            )
            // Copy subtasks to new task
            getSubtasksIn(hid, task.id).forEach { s ->
                val subDoc = newDocument(subtasksRef(hid))
                // Copied subtasks always start not done and point at the new task.
                batch.setData(subDoc, mapOf("taskId" to newTaskId, "name" to s.name, "isDone" to false))
            }
        } else {
            // An empty string signals that nothing was rescheduled.
            newTaskId = ""
        }

        batch.a()
        return newTaskId
    }

    // ---- Homes ----

    fun observeHomes(): Flow<List<Home>> = homesFlow

    // ---- Categories / Contractors ----

    // Categories of the current home.
    fun observeCategories(): Flow<List<Category>> = homeIdFlow.flatMapLatest { hid ->
        observeCategoriesIn(hid)
    }

    // Categories of all given homes, read once.
    fun observeCategoriesAllHomes(homeIds: List<String>): Flow<List<Category>> = flow {
        // Homes are read one after another, one snapshot each, and the result is emitted once.
        emit(homeIds.flatMap { hid -> observeCategoriesIn(hid).first() })
    }

    // Like observeCategories but for an arbitrary home id.
    fun observeCategoriesIn(hid: String): Flow<List<Category>> {
        // An empty home id emits one empty list without querying.
        if (hid.isEmpty()) return flowOf(emptyList())
        return categoriesFlowForHome(hid)
    }

    // Contractors of the current home.
    fun observeContractors(): Flow<List<Contractor>> = homeIdFlow.flatMapLatest { hid ->
        observeContractorsIn(hid)
    }

    fun observeContractorsIn(hid: String): Flow<List<Contractor>> {
        if (hid.isEmpty()) return flowOf(emptyList())
        return docsFlow(contractorsRef(hid))
            .map { docs ->
                docs.mapNotNull { d -> d.data?.let { Contractor.fromMap(d.id, homeId, it) } }
            }
    }

    // ---- History ----

    // History of the current home.
    fun observeAllHistory(): Flow<List<HistoryEntry>> = homeIdFlow.flatMapLatest { hid ->
        observeHistoryInHome(hid)
    }

    // History of all given homes, read once.
    fun observeAllHistoryAllHomes(homeIds: List<String>): Flow<List<HistoryEntry>> = flow {
        emit(homeIds.flatMap { hid -> observeHistoryInHome(hid).first() })
    }

    fun observeHistoryInHome(hid: String): Flow<List<HistoryEntry>> {
        if (hid.isEmpty()) return flowOf(emptyList())
        return historyFlowForHome(hid)
    }

    // All tasks of the current home, completed ones included.
    fun observeAllTasksIncludingCompleted(): Flow<List<Task>> = homeIdFlow.flatMapLatest { hid ->
        if (hid.isEmpty()) {
            flowOf(emptyList())
        } else {
            docsFlow(tasksRef(hid)).map { docs ->
                docs.mapNotNull { d -> d.data?.let { Task.fromMap(d.id, hid, it) } }
            }
        }
    }

    // All tasks of all given homes, completed ones included, read once.
    fun observeAllTasksAllHomesIncludingCompleted(homeIds: List<String>): Flow<List<Task>> = flow {
        val tasks = homeIds.flatMap { hid ->
            runCatching {
                // A home whose read fails adds no tasks; the other homes still come through.
                fetch(tasksRef(hid)).documents.mapNotNull { d -> d.data?.let { Task.fromMap(d.id, hid, it) } }
            }.getOrDefault(emptyList())
        }
        emit(tasks)
    }

    // Pending tasks for a multi-home browser. Sorted by nextDueAt asc, nulls last.
    // Per-home reads run in parallel.
    fun observePendingTasks(homeIds: List<String>): Flow<List<Task>> = flow {
        coroutineScope {
            // Duplicate ids are dropped so a home is neither fetched nor listed twice.
            val tasks = homeIds.distinct()
                .map { hid -> async { runCatching { fetch(tasksRef(hid).whereEq("isCompleted", false)).documents.mapNotNull { d -> d.data?.let { Task.fromMap(d.id, hid, it) } } }.getOrDefault(emptyList()) } }
                .awaitAll()
                .flatten()
            // Tasks with no due date go last; equal dates keep their fetch order.
            emit(tasks.sortedWith(compareBy(nullsLast()) { it.nextDueAt }))
        }
    }

    // Loads the tips for a task, sorted descending; returns an empty list on any failure.
    suspend fun loadTipsForTask(hid: String, taskId: String): List<Tip> {
        // Missing ids short-circuit to an empty list without a read.
        if (hid.isEmpty() || taskId.isEmpty()) return emptyList()
        return try {
            fetch(tipsRef(hid).whereEq("taskId", taskId))
                .documents
                .mapNotNull { d -> d.data?.let { Tip.fromMap(d.id, hid, it) } }
                .sortedByDescending { t -> t.savedAt }
        } catch (e: Exception) {
            emptyList()
        }
    }

    private companion object
}
