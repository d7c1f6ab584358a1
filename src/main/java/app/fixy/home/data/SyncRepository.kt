package app.fixy.home.data

import aa.g0_2
import app.fixy.home.data.fs.Doc
import app.fixy.home.data.fs.snapshots
import app.fixy.home.data.fs.updateData
import app.report.c_2
import ha.a_2
import ha.f_2
import ha.l_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

// Доступ к Firestore для домов и их коллекций, потоки данных дома и разбор документов в модели.
class SyncRepository(private val db: l_2) {
    private val _homeIdFlow = MutableStateFlow("")
    val homeIdFlow: StateFlow<String> = _homeIdFlow.asStateFlow()
    /**
     * Until ids are set, homesFlow emits a single empty list.
     */
    private val _homeIdsFlow = MutableStateFlow<List<String>>(emptyList())
    val homeIdsFlow: StateFlow<List<String>> = _homeIdsFlow.asStateFlow()

    private fun addDays(time: Long, days: Int): Long = c_2.a(time, days)

    /**
     * The forUnpaid key is written only when it is true. docToCategory reads its absence as false.
     */
    private fun categoryData(name: String, forUnpaid: Boolean): Map<String, Any?> =
        mapOf("name" to name, "sortOrder" to g0_2.w()) +
            if (forUnpaid) mapOf("forUnpaid" to true) else emptyMap()

    /** Делит список на пачки по FIRESTORE_BATCH_LIMIT элементов. */
    private fun <T> chunkedForFirestore(list: List<T>): List<List<T>> =
        if (list.isEmpty()) emptyList() else list.chunked(FIRESTORE_BATCH_LIMIT)

    internal fun homeDoc(homeId: String): f_2 = db.b("homes").b(homeId)

    internal fun categoriesRef(homeId: String): a_2 = homeDoc(homeId).a("categories")

    internal fun contractorsRef(homeId: String): a_2 = homeDoc(homeId).a("contractors")

    internal fun historyRef(homeId: String): a_2 = homeDoc(homeId).a("taskHistory")

    private fun mediaRef(homeId: String): a_2 = homeDoc(homeId).a("taskMedia")

    internal fun proposalsRef(homeId: String): a_2 = homeDoc(homeId).a("proposals")

    internal fun purchaseRef(homeId: String): a_2 = homeDoc(homeId).a("purchaseItems")

    internal fun subtasksRef(homeId: String): a_2 = homeDoc(homeId).a("subtasks")

    internal fun tasksRef(homeId: String): a_2 = homeDoc(homeId).a("tasks")

    internal fun templatesRef(homeId: String): a_2 = homeDoc(homeId).a("subtaskTemplates")

    internal fun tipsRef(homeId: String): a_2 = homeDoc(homeId).a("tips")

    /** Документ фото/чеков задачи; homeId берётся из документа или из пути. */
    private fun docToMedia(doc: Doc, homeId: String): TaskMedia? {
        val data = doc.data ?: return null
        // A homeId stored in the document wins. The path value is used only when that key is
        // missing or null.
        return TaskMedia.fromMap(doc.id, data + ("homeId" to (data["homeId"] ?: homeId)))
    }

    internal fun docToProposal(doc: Doc, homeId: String): Proposal? {
        doc.data ?: return null
        val id = doc.id
        // A proposal without a taskId is skipped. A missing title becomes an empty string.
        val taskId = doc.getString("taskId") ?: return null
        val taskTitle = doc.getString("taskTitle") ?: ""
        val kind = ProposalKind.parse(doc.getString("kind"))
        val proposedDate = doc.getLong("proposedDate")
        val proposedMinutes = doc.getLong("proposedMinutes")?.toInt()
        // The number may arrive as Long or Int. Any other type, including Double, gives null.
        val proposedIntervalDays = when (val value = doc.get("proposedIntervalDays")) {
            is Long -> value.toInt()
            is Int -> value
            else -> null
        }
        val prevDate = doc.getLong("prevDate")
        val prevIntervalDays = when (val value = doc.get("prevIntervalDays")) {
            is Long -> value.toInt()
            is Int -> value
            else -> null
        }
        val comment = doc.getString("comment")
        val createdByName = doc.getString("createdByName") ?: ""
        val status = ProposalStatus.parse(doc.getString("status"))
        val createdAt = doc.getLong("createdAt") ?: 0L
        val resolvedAt = doc.getLong("resolvedAt")
        return Proposal(
            id, homeId, taskId, taskTitle, kind, proposedDate, proposedMinutes, proposedIntervalDays,
            prevDate, prevIntervalDays, comment, createdByName, status, createdAt, resolvedAt
        )
    }

    internal fun docToPurchase(doc: Doc, homeId: String): PurchaseItem? {
        val data = doc.data ?: return null
        return PurchaseItem.fromMap(doc.id, data + ("homeId" to (data["homeId"] ?: homeId)))
    }

    internal fun docToCategory(doc: Doc): Category? {
        val name = doc.getString("name") ?: return null
        return Category(
            id = doc.id,
            name = name,
            sortOrder = doc.getLong("sortOrder")?.toInt() ?: 0,
            forUnpaid = doc.getBoolean("forUnpaid") ?: false
        )
    }

    internal fun docToContractor(doc: Doc): Contractor? {
        val name = doc.getString("name") ?: return null
        return Contractor(doc.id, name, doc.getString("address") ?: "", doc.getString("phone") ?: "")
    }

    internal fun docToHistory(doc: Doc): TaskHistory? {
        val taskId = doc.getString("taskId") ?: return null
        val cost = doc.getDouble("cost")
        var paidAmount = doc.getDouble("paidAmount") ?: 0.0
        val isPaid = doc.getBoolean("isPaid")
        var paymentConfirmed = doc.getBoolean("paymentConfirmed") ?: false
        var confirmedAt = doc.getLong("confirmedAt")
        // Отметка isPaid без суммы оплаты: считаем оплаченной всю стоимость и подтверждённой на момент paidAt.
        if (isPaid == true && paidAmount == 0.0 && cost != null) {
            paidAmount = cost
            confirmedAt = doc.getLong("paidAt")
            paymentConfirmed = true
        }
        return TaskHistory(
            doc.id, taskId, doc.getString("taskTitle") ?: "",
            doc.getString("categoryId"), doc.getString("categoryName"), doc.getString("homeId"),
            doc.getString("homeName"), doc.getString("workerName"),
            doc.getLong("doneAt") ?: 0L, cost,
            doc.getString("currency") ?: "RUB", doc.getString("comment"),
            doc.getString("attachments") ?: "", paidAmount, doc.getLong("paidAt"), paymentConfirmed,
            confirmedAt
        )
    }

    /**
     * A document with no data still yields a Home built from an empty map.
     */
    internal fun docToHome(doc: Doc) = Home.fromMap(doc.id, doc.data ?: emptyMap())

    internal fun docToSubtask(doc: Doc): Subtask? {
        val taskId = doc.getString("taskId") ?: return null
        val name = doc.getString("name") ?: return null
        return Subtask(
            doc.id, taskId, name, doc.getBoolean("isDone") ?: false, doc.getString("media"),
            doc.getLong("doneAt"), doc.getString("doneByName")
        )
    }

    internal fun docToTask(doc: Doc, homeId: String): Task? {
        val title = doc.getString("title") ?: return null
        val typeName = doc.getString("type") ?: "PERSONAL"
        val id = doc.id
        val categoryId = doc.getString("categoryId") ?: ""
        // An unknown or misspelled type name falls back to PERSONAL instead of failing the parse.
        val type = try {
            TaskType.valueOf(typeName)
        } catch (e: Exception) {
            TaskType.PERSONAL
        }
        val assigneeName = doc.getString("assigneeName")
        val contractorId = doc.getString("contractorId")
        // A missing, zero or negative interval becomes null.
        val intervalDays = (doc.getLong("intervalDays") ?: 0L).toInt().takeIf { it > 0 }
        val nextDueAt = doc.getLong("nextDueAt") ?: 0L
        val windowFrom = doc.getLong("windowFrom")
        val windowTo = doc.getLong("windowTo")
        val deadlineAt = doc.getLong("deadlineAt")
        val needsVisitDate = doc.getBoolean("needsVisitDate") ?: false
        val visitMinutes = doc.getLong("visitMinutes")?.toInt()
        val progressNote = doc.getString("progressNote")
        val lastProgressAt = doc.getLong("lastProgressAt")
        val lastDoneAt = doc.getLong("lastDoneAt")
        val lastCost = doc.getDouble("lastCost")
        val currency = doc.getString("currency") ?: "RUB"
        val lastCostComment = doc.getString("lastCostComment")
        val notes = doc.getString("notes")
        val createdAt = doc.getLong("createdAt") ?: 0L
        val isCompleted = doc.getBoolean("isCompleted") ?: false
        val completedAt = doc.getLong("completedAt")
        val passportItemId = doc.getString("passportItemId")
        val vehicleId = doc.getString("vehicleId")
        // Non-string entries are dropped, and a missing or malformed field gives an empty list.
        val coAssignees = (doc.data?.get("coAssignees") as? List<*>)?.filterIsInstance<String>() ?: emptyList()
        val items = TaskItem.listFrom(doc.data?.get("items"))
        // Accepts any numeric type. Zero or negative amounts become null.
        val tipAmount = (doc.data?.get("tipAmount") as? Number)?.toDouble()?.takeIf { it > 0.0 }
        val pendingApproval = doc.getBoolean("pendingApproval") ?: false
        val createdByUid = doc.getString("createdByUid")
        val createdByName = doc.getString("createdByName")
        return Task(
            id, title, categoryId, homeId, type, assigneeName, contractorId, intervalDays, nextDueAt,
            lastDoneAt, lastCost, currency, lastCostComment, notes, createdAt, isCompleted, completedAt,
            windowFrom, windowTo, deadlineAt, needsVisitDate, visitMinutes, progressNote, lastProgressAt,
            passportItemId, pendingApproval, coAssignees, items, tipAmount, createdByUid, createdByName,
            vehicleId
        )
    }

    internal fun docToWorker(doc: Doc): Worker? {
        val name = doc.getString("name") ?: return null
        return Worker(id = doc.id, name = name)
    }

    private suspend fun setReceipts(item: PurchaseItem, receipts: List<String>) {
        var targetHomeId = item.homeId
        if (targetHomeId.isBlank()) {
            targetHomeId = homeId
        }
        // Nothing is written without both a home id and an item id.
        if (targetHomeId.isEmpty() || item.id.isEmpty()) return
        val ref = purchaseRef(targetHomeId).b(item.id)
        // Duplicates are dropped and an empty list writes null, which clears the field. For
        // example, ["a", "b", "a"] is stored as "a\nb".
        val value = receipts.distinct().takeIf { it.isNotEmpty() }?.joinToString("\n")
        ref.updateData(mapOf("receipts" to value))
    }

    internal fun historyFlowForHome(homeId: String): Flow<List<TaskHistory>> =
        flow {
            // Every snapshot emits the complete list. Documents without a taskId are silently left
            // out.
            historyRef(homeId).snapshots.collect { snapshot ->
                emit(snapshot.documents.mapNotNull { doc -> docToHistory(doc) })
            }
        }

    /** Предложения графика по дому. */
    internal fun proposalsFlowForHome(homeId: String): Flow<List<Proposal>> =
        flow {
            proposalsRef(homeId).snapshots.collect { snapshot ->
                emit(snapshot.documents.mapNotNull { doc -> docToProposal(doc, homeId) })
            }
        }

    internal fun purchaseFlowForHome(homeId: String): Flow<List<PurchaseItem>> =
        flow {
            purchaseRef(homeId).snapshots.collect { snapshot ->
                emit(snapshot.documents.mapNotNull { doc -> docToPurchase(doc, homeId) })
            }
        }

    internal fun tipsFlowForHome(homeId: String): Flow<List<Doc>> =
        flow {
            tipsRef(homeId).snapshots.collect { snapshot ->
                emit(snapshot.documents)
            }
        }

    internal fun categoriesFlowForHome(homeId: String): Flow<List<Category>> =
        flow {
            categoriesRef(homeId).snapshots.collect { snap ->
                emit(snap.documents.mapNotNull { doc ->
                    docToCategory(doc)
                }.sortedWith(compareBy({ it.sortOrder }, { it.name }, { it.id })))
            }
        }

    internal fun tasksFlowForHome(homeId: String, isAdmin: Boolean): Flow<List<Task>> =
        flow {
            tasksRef(homeId).snapshots.collect { snap ->
                val list = snap.documents.mapNotNull { doc ->
                    val t = docToTask(doc, homeId) ?: return@mapNotNull null
                    // Non-admins never see tasks still pending approval. The filter runs before
                    // sorting.
                    if (isAdmin || !t.pendingApproval) t else null
                }.sortedWith(compareBy({ it.nextDueAt }, { it.title }, { it.id }))
                emit(list)
            }
        }.debounce(80L)

    /**
     * flatMapLatest drops the listeners for the previous id list whenever the list changes. An
     * empty list gets an explicit flowOf because combine over no flows would never emit, and
     * collectors would get no result at all.
     */
    val homesFlow: Flow<List<Home>> = homeIdsFlow.flatMapLatest { ids: List<String> ->
        if (ids.isEmpty()) flowOf(emptyList())
        else {
            // combine emits only after every home document has produced its first snapshot. The
            // result keeps the order of ids, and any later change to one home re-emits the whole
            // list.
            combine(ids.map { id -> homeDoc(id).snapshots }) { docs -> docs.map { doc -> docToHome(doc) } }
        }
    }

    private companion object {
        /**
         * Lists are cut into batches of at most this size, so 950 items give batches of 400, 400
         * and 150.
         */
        const val FIRESTORE_BATCH_LIMIT = 400
    }
}
