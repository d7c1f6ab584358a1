package app.fixy.home.data

import aa.g0_2
import app.fixy.home.data.fs.fetch
import app.fixy.home.data.fs.newDocument
import app.fixy.home.data.fs.setData
import app.fixy.home.data.fs.whereEq
import ha.l_2

class SyncRepository(
    private val db: l_2,
) {

    /**
     * Falls back to getHomeId() when the task has a blank homeId. If no home id is found, or the
     * query fails, the count is 0.
     */
    suspend fun historyCount(task: Task): Int {
        val homeId = task.homeId.ifBlank { getHomeId() }
        if (homeId.isEmpty()) return 0
        return runCatching {
            historyRef(homeId).whereEq("taskId", task.id).fetch().documents.size
        }.getOrDefault(0)
    }

    /**
     * Order matters: categories and contractors, then tasks, then subtasks and history. Each later
     * step reads the id maps that the earlier steps fill. Returns the id of the new home.
     */
    suspend fun importBackupToNewHome(uid: String, data: BackupData): String {
        val now = g0_2.w()
        val newHomeId = qd.l_2.n().toString()

        // taskId и categoryId в истории — ссылки на задачи и категории,
        // поэтому истории импортируем после них и переводим старые id в новые.
        val taskIdMap = HashMap<String, String>()
        val categoryIdMap = HashMap<String, String>()
        val contractorIdMap = HashMap<String, String>()

        // 1) Дом, категории, мастера, подрядчики и шаблоны — в одном батче
        db.a().run {
            setData(
                homeDoc(newHomeId),
                mapOf(
                    "ownerUid" to uid,
                    "name" to data.homeName.ifBlank { "Импортированный дом" },
                    "address" to data.homeAddress,
                    "createdAt" to now,
                ),
            )
            // Tasks look up categories through categoryIdMap, so this map must be complete before
            // step 2. If two categories share a backup id, the later one wins the map entry, but
            // both documents are still written.
            data.categories.forEach { c ->
                val doc = categoriesRef(newHomeId).newDocument()
                categoryIdMap[c.id] = doc.d()
                setData(doc, mapOf("name" to c.name, "sortOrder" to c.sortOrder))
            }
            // Workers need no id map because tasks refer to them only by assigneeName.
            data.workers.forEach { w ->
                val doc = workersRef(newHomeId).newDocument()
                setData(doc, mapOf("name" to w.name))
            }
            data.contractors.forEach { c ->
                val doc = contractorsRef(newHomeId).newDocument()
                contractorIdMap[c.id] = doc.d()
                setData(doc, mapOf("name" to c.name, "address" to c.address, "phone" to c.phone))
            }
            data.subtaskTemplates.forEach { t ->
                val doc = templatesRef(newHomeId).newDocument()
                setData(doc, mapOf("name" to t.name))
            }
            a()
        }

        // 2) Задачи — батчами, запоминаем старый id -> новый
        chunkedForFirestore(data.tasks).forEach { chunk ->
            val batch = db.a()
            chunk.forEach { task ->
                val doc = tasksRef(newHomeId).newDocument()
                // If two tasks share a backup id, the later one wins the map entry, so subtasks
                // and history link to that one.
                taskIdMap[task.id] = doc.d()
                batch.setData(
                    doc,
                    mapOf(
                        "title" to task.title,
                        "categoryId" to (categoryIdMap[task.categoryId] ?: ""),
                        "type" to task.type.name,
                        "assigneeName" to task.assigneeName,
                        "contractorId" to task.contractorId?.let { contractorIdMap[it] },
                        "intervalDays" to task.intervalDays,
                        "nextDueAt" to task.nextDueAt,
                        "windowFrom" to task.windowFrom,
                        "windowTo" to task.windowTo,
                        "deadlineAt" to task.deadlineAt,
                        "needsVisitDate" to task.needsVisitDate,
                        "lastDoneAt" to task.lastDoneAt,
                        "lastCost" to task.lastCost,
                        "currency" to task.currency,
                        "lastCostComment" to task.lastCostComment,
                        "notes" to task.notes,
                        "createdAt" to task.createdAt,
                        "isCompleted" to task.isCompleted,
                        "completedAt" to task.completedAt,
                    ),
                )
            }
            batch.a()
        }

        // 3) Подзадачи с перепривязкой к новым id задач
        val subtasksToImport = data.subtasks.filter { taskIdMap.containsKey(it.taskId) }
        chunkedForFirestore(subtasksToImport).forEach { chunk ->
            val batch = db.a()
            chunk.forEach { s ->
                val doc = subtasksRef(newHomeId).newDocument()
                batch.setData(
                    doc,
                    mapOf(
                        "taskId" to taskIdMap.getValue(s.taskId),
                        "name" to s.name,
                        "isDone" to s.isDone,
                    ),
                )
            }
            batch.a()
        }

        // 4) История с перепривязкой ссылок
        chunkedForFirestore(data.taskHistory).forEach { chunk ->
            val batch = db.a()
            chunk.forEach { h ->
                val doc = historyRef(newHomeId).newDocument()
                batch.setData(
                    doc,
                    mapOf(
                        "taskId" to (taskIdMap[h.taskId] ?: h.taskId),
                        "taskTitle" to h.taskTitle,
                        "categoryId" to (h.categoryId?.let { categoryIdMap[it] } ?: h.categoryId),
                        "categoryName" to h.categoryName,
                        "homeId" to newHomeId,
                        "homeName" to data.homeName,
                        "workerName" to h.workerName,
                        "doneAt" to h.doneAt,
                        "cost" to h.cost,
                        "currency" to h.currency,
                        "comment" to h.comment,
                        "attachments" to h.attachments,
                        "paidAmount" to h.paidAmount,
                        "paidAt" to h.paidAt,
                        "paymentConfirmed" to h.paymentConfirmed,
                        "confirmedAt" to h.confirmedAt,
                    ),
                )
            }
            batch.a()
        }

        return newHomeId
    }
}
