/*
 * Reads and writes one household's data through the db handle: the home document and its
 * categories, contractors, workers, tasks, subtasks, templates, history, proposals, purchase
 * items, media and tips. The docTo* parsers turn stored documents into model objects, dropping the
 * ones that lack required fields. The active home id and the list of bound home ids live in two
 * state flows set by bindHome and bindHomes. Single-home observe methods follow the active id
 * through flatMapLatest, and write methods fall back to it when the model carries no home id. Most
 * methods return "", null, 0 or an empty list instead of writing when no home applies. New
 * categories, workers, contractors and remembered addresses are copied best effort into the other
 * bound homes, and markDone and importBackupToNewHome collect their writes on objects from db.a().
 */
package app.fixy.home.data

import app.core.FixyClock as Clock
import aa.g0_2
import app.fixy.home.data.fs.Doc
import app.fixy.home.data.fs.FileStore
import app.fixy.home.data.fs.QuerySnap
import app.fixy.home.data.fs.addData
import app.fixy.home.data.fs.docsFlow
import app.fixy.home.data.fs.fetch
import app.fixy.home.data.fs.newDocument
import app.fixy.home.data.fs.setData
import app.fixy.home.data.fs.toDoc
import app.fixy.home.data.fs.updateData
import app.fixy.home.data.fs.whereEq
import ha.a_2
import ha.QueryRef
import ha.f_2
import ha.l_2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Доступ к Firestore для домов и их коллекций, потоки данных дома и разбор документов в модели.
class SyncRepository(private val db: l_2) {
    /**
     * Active home id; the empty string means no home is bound. The homeId getter, every
     * single-home observe method (through flatMapLatest) and every write that falls back to the
     * active home read it, so one bindHome call re-targets all of them at once.
     */
    private val _homeIdFlow = MutableStateFlow("")
    val homeIdFlow: StateFlow<String> = _homeIdFlow.asStateFlow()
    /**
     * Ids of all bound homes as set by bindHomes. homesFlow re-subscribes whenever the list
     * changes, and toOtherHomes reads its current value to pick the homes that receive mirrored
     * categories, workers and contractors.
     */
    private val _homeIdsFlow = MutableStateFlow<List<String>>(emptyList())
    val homeIdsFlow: StateFlow<List<String>> = _homeIdsFlow.asStateFlow()

    /**
     * Private delegate used by markDone to compute the follow-up task's due time from its
     * completion time and intervalDays.
     */
    private fun addDays(time: Long, days: Int): Long = app.report.addDays(time, days)

    /**
     * Field map for a new category. sortOrder takes the value of g0_2.w() at creation time, and
     * the forUnpaid key is written only when true, so docToCategory reads a missing key back as
     * false; for example categoryData("Garden", false) yields just name and sortOrder.
     */
    private fun categoryData(name: String, forUnpaid: Boolean): Map<String, Any?> =
        mapOf("name" to name, "sortOrder" to g0_2.w()) +
            if (forUnpaid) mapOf("forUnpaid" to true) else emptyMap()

    /** Делит список на пачки по FIRESTORE_BATCH_LIMIT элементов. */
    private fun <T> chunkedForFirestore(list: List<T>): List<List<T>> =
        if (list.isEmpty()) emptyList() else list.chunked(FIRESTORE_BATCH_LIMIT)

    /**
     * Root of every per-home reference in this class: each helper below starts from this value, so
     * all of a home's collections are reached through the same home id.
     */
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
        // A homeId stored in the document wins; the id of the home being read fills in only when
        // that key is missing or null. A document holding homeId "h2" that is read under "h1"
        // keeps "h2".
        return TaskMedia.fromMap(doc.id, data + ("homeId" to (data["homeId"] ?: homeId)))
    }

    /**
     * Parses a schedule proposal. It returns null when the document has no data or no taskId;
     * every other field falls back to a default or to null, and kind and status go through their
     * parse functions, so an unknown string does not stop the parse.
     */
    internal fun docToProposal(doc: Doc, homeId: String): Proposal? {
        doc.data ?: return null
        val id = doc.id
        val taskId = doc.getString("taskId") ?: return null
        val taskTitle = doc.getString("taskTitle") ?: ""
        val kind = ProposalKind.parse(doc.getString("kind"))
        val proposedDate = doc.getLong("proposedDate")
        val proposedMinutes = doc.getLong("proposedMinutes")?.toInt()
        // Stored whole numbers can come back as Long or Int, and both become Int; any other type,
        // such as a Double, yields null instead of failing. prevIntervalDays below follows the
        // same rule.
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
        // Same home rule as docToMedia: a stored homeId wins over the home being read. The other
        // fields are read by PurchaseItem.fromMap.
        return PurchaseItem.fromMap(doc.id, data + ("homeId" to (data["homeId"] ?: homeId)))
    }

    /**
     * A category needs a name; without one the document is dropped. sortOrder is read as Long and
     * narrowed to Int with 0 as default, and forUnpaid defaults to false.
     */
    internal fun docToCategory(doc: Doc): Category? {
        val name = doc.getString("name") ?: return null
        return Category(
            id = doc.id,
            name = name,
            sortOrder = doc.getLong("sortOrder")?.toInt() ?: 0,
            forUnpaid = doc.getBoolean("forUnpaid") ?: false
        )
    }

    /**
     * Only name is required. Missing address and phone become empty strings rather than null,
     * which lets rememberAddressIn compare addresses without null checks.
     */
    internal fun docToContractor(doc: Doc): Contractor? {
        val name = doc.getString("name") ?: return null
        return Contractor(doc.id, name, doc.getString("address") ?: "", doc.getString("phone") ?: "")
    }

    /**
     * A history row needs a taskId. cost may stay null, paidAmount defaults to 0.0, currency to
     * "RUB" and doneAt to 0. The isPaid key is read only for the conversion below and is not kept
     * in the model.
     */
    internal fun docToHistory(doc: Doc): TaskHistory? {
        val taskId = doc.getString("taskId") ?: return null
        val cost = doc.getDouble("cost")
        var paidAmount = doc.getDouble("paidAmount") ?: 0.0
        val isPaid = doc.getBoolean("isPaid")
        var paymentConfirmed = doc.getBoolean("paymentConfirmed") ?: false
        var confirmedAt = doc.getLong("confirmedAt")
        // Отметка isPaid без суммы оплаты: считаем оплаченной всю стоимость и подтверждённой на момент paidAt.
        if (isPaid == true && paidAmount == 0.0 && cost != null) {
            // Example: cost 1200, isPaid true and no paidAmount give paidAmount 1200, confirmedAt
            // equal to the stored paidAt and paymentConfirmed true. With paidAmount 300 stored, or
            // with no cost, the stored values are kept as they are.
            paidAmount = cost
            confirmedAt = doc.getLong("paidAt")
            paymentConfirmed = true
        }
        // Positional constructor call, so the argument order must match TaskHistory's parameters.
        // homeId comes only from the document, with no fallback to the home being read, and addTip
        // writes nothing for a row whose document lacks it.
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
     * Unlike the other parsers this never returns null: a document without data becomes
     * Home.fromMap with an empty map, so homesFlow keeps one entry per bound id.
     */
    internal fun docToHome(doc: Doc) = Home.fromMap(doc.id, doc.data ?: emptyMap())

    /**
     * A subtask needs both taskId and name. isDone defaults to false, and media is the raw stored
     * string, which setStepDone writes newline-joined.
     */
    internal fun docToSubtask(doc: Doc): Subtask? {
        val taskId = doc.getString("taskId") ?: return null
        val name = doc.getString("name") ?: return null
        return Subtask(
            doc.id, taskId, name, doc.getBoolean("isDone") ?: false, doc.getString("media"),
            doc.getLong("doneAt"), doc.getString("doneByName")
        )
    }

    /**
     * Parses a task; only title is required. homeId is the home being read, not a stored field, so
     * a task is tied to the collection it was read from. Missing fields fall back to defaults:
     * categoryId "", nextDueAt 0, currency "RUB", flags false and lists empty.
     */
    internal fun docToTask(doc: Doc, homeId: String): Task? {
        val title = doc.getString("title") ?: return null
        val typeName = doc.getString("type") ?: "PERSONAL"
        val id = doc.id
        val categoryId = doc.getString("categoryId") ?: ""
        // Both a missing type (read as "PERSONAL") and a name that valueOf rejects end up as
        // TaskType.PERSONAL, so a bad stored value never drops the task.
        val type = try {
            TaskType.valueOf(typeName)
        } catch (e: Exception) {
            TaskType.PERSONAL
        }
        val assigneeName = doc.getString("assigneeName")
        val contractorId = doc.getString("contractorId")
        // Zero, negative or missing intervals become null, which markDone treats as non-recurring:
        // 0 gives null and 14 stays 14.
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
        // A non-list value gives an empty list, and a list mixing types keeps only its strings, so
        // ["a", 5] becomes ["a"].
        val coAssignees = (doc.data?.get("coAssignees") as? List<*>)?.filterIsInstance<String>() ?: emptyList()
        val items = TaskItem.listFrom(doc.data?.get("items"))
        // Any stored Number is accepted, so an amount saved as a whole Long still reads. Zero or
        // negative amounts become null, matching saveTask, which writes null for them.
        val tipAmount = (doc.data?.get("tipAmount") as? Number)?.toDouble()?.takeIf { it > 0.0 }
        // Tasks created through saveTask with pendingApproval carry this flag until approveTask
        // clears it. tasksFlowForHome hides such tasks from non-admins, and loadTasksOnceForHome
        // hides them from everyone.
        val pendingApproval = doc.getBoolean("pendingApproval") ?: false
        val createdByUid = doc.getString("createdByUid")
        val createdByName = doc.getString("createdByName")
        // Positional call; the argument order must follow Task's parameter order.
        return Task(
            id, title, categoryId, homeId, type, assigneeName, contractorId, intervalDays, nextDueAt,
            lastDoneAt, lastCost, currency, lastCostComment, notes, createdAt, isCompleted, completedAt,
            windowFrom, windowTo, deadlineAt, needsVisitDate, visitMinutes, progressNote, lastProgressAt,
            passportItemId, pendingApproval, coAssignees, items, tipAmount, createdByUid, createdByName,
            vehicleId
        )
    }

    /**
     * Workers need a name here. workersFlowForHome builds its own Worker objects and keeps
     * nameless ones with an empty name.
     */
    internal fun docToWorker(doc: Doc): Worker? {
        val name = doc.getString("name") ?: return null
        return Worker(id = doc.id, name = name)
    }

    /**
     * Shared by addReceipt and removeReceipt. The item's own home is used, else the active home,
     * and nothing is written when neither is known or the item has no id.
     */
    private suspend fun setReceipts(item: PurchaseItem, receipts: List<String>) {
        var targetHomeId = item.homeId
        if (targetHomeId.isBlank()) {
            targetHomeId = homeId
        }
        if (targetHomeId.isEmpty() || item.id.isEmpty()) return
        val ref = purchaseRef(targetHomeId).b(item.id)
        // Duplicates are dropped keeping first order, and an empty list writes null rather than an
        // empty string; ["r1", "r2", "r1"] is stored as "r1\nr2".
        val value = receipts.distinct().takeIf { it.isNotEmpty() }?.joinToString("\n")
        ref.updateData(mapOf("receipts" to value))
    }

    /**
     * Live history of one home. Each snapshot is parsed again in full, rows without taskId are
     * dropped, and no sorting is applied.
     */
    internal fun historyFlowForHome(homeId: String): Flow<List<TaskHistory>> =
        flow {
            historyRef(homeId).snapshots.collect { snapshot ->
                emit(snapshot.documents.mapNotNull { doc -> docToHistory(doc.toDoc()) })
            }
        }

    /** Предложения графика по дому. */
    internal fun proposalsFlowForHome(homeId: String): Flow<List<Proposal>> =
        flow {
            // Proposals take the queried home id, because docToProposal does not read a stored
            // homeId.
            proposalsRef(homeId).snapshots.collect { snapshot ->
                emit(snapshot.documents.mapNotNull { doc -> docToProposal(doc.toDoc(), homeId) })
            }
        }

    /**
     * Live purchase items of one home, parsed with docToPurchase so each item keeps its stored
     * homeId.
     */
    internal fun purchaseFlowForHome(homeId: String): Flow<List<PurchaseItem>> =
        flow {
            purchaseRef(homeId).snapshots.collect { snapshot ->
                emit(snapshot.documents.mapNotNull { doc -> docToPurchase(doc.toDoc(), homeId) })
            }
        }

    internal fun categoriesFlowForHome(homeId: String): Flow<List<Category>> =
        flow {
            // Each snapshot is sorted by sortOrder, then name, then id, so categories sharing a
            // sortOrder keep a fixed order between emissions.
            categoriesRef(homeId).snapshots.collect { snap ->
                emit(snap.documents.mapNotNull { doc ->
                    docToCategory(doc.toDoc())
                }.sortedWith(compareBy({ it.sortOrder }, { it.name }, { it.id })))
            }
        }

    /**
     * Live tasks of one home. Non-admins never see tasks awaiting approval, while admins see all
     * of them; rows are ordered by nextDueAt, then title, then id. debounce(80) drops a list that
     * is replaced within 80 ms, so a burst of snapshots reaches collectors as its last list only.
     */
    internal fun tasksFlowForHome(homeId: String, isAdmin: Boolean): Flow<List<Task>> =
        flow {
            tasksRef(homeId).snapshots.collect { snap ->
                val list = snap.documents.mapNotNull { doc ->
                    val t = docToTask(doc.toDoc(), homeId) ?: return@mapNotNull null
                    if (isAdmin || !t.pendingApproval) t else null
                }.sortedWith(compareBy({ it.nextDueAt }, { it.title }, { it.id }))
                emit(list)
            }
        }.debounce(80L)

    /**
     * Emits the bound homes in homeIds order. flatMapLatest drops the old subscriptions whenever
     * bindHomes changes the list, and an empty list emits one empty list instead of waiting.
     */
    val homesFlow: Flow<List<Home>> = homeIdsFlow.flatMapLatest { ids: List<String> ->
        if (ids.isEmpty()) flowOf(emptyList())
        else {
            // combine waits until every home document has emitted at least once before the first
            // list, then emits the whole list again whenever any one home changes.
            combine(ids.map { id -> homeDoc(id).snapshots }) { docs -> docs.map { doc -> docToHome(doc.toDoc()) } }
        }
    }

    /** Run [write] against every non-empty home other than [home]. Best effort. */
    private suspend fun toOtherHomes(home: String, write: suspend (String) -> Unit) {
        // Reads the bound home ids at call time and skips the origin home and empty ids. Each
        // write runs inside its own runCatching, so a failing home does not stop the rest and no
        // error reaches the caller; the homes are handled one after another.
        homeIdsFlow.value
            .filter { it != home && it.isNotEmpty() }
            .forEach { runCatching { write(it) } }
    }

    /** Workers of a specific home. */
    fun workersFlowForHome(home: String) = flow<List<Worker>> {
        // Polls rather than listens: the workers collection is fetched every 1.5 s for as long as
        // the flow is collected, and each result is emitted even when unchanged. Nameless workers
        // appear here with an empty name, unlike docToWorker, which drops them.
        while (true) {
            val snap = fetch(workersRef(home)).documents.map { d ->
                Worker(
                    id = d.id,
                    name = d.getString("name") ?: ""
                )
            }
            emit(snap)
            kotlinx.coroutines.delay(1_500L)
        }
    }

    /**
     * Reference to a home's workers, used by the add, rename, delete and export paths and by the
     * polling flow above.
     */
    fun workersRef(home: String) = homeDoc(home).collection("workers")

    /** Add a category. Reuses an existing one with the same name. */
    suspend fun addCategory(name: String, forUnpaid: Boolean): String? {
        val home = homeId
        if (home.isEmpty()) return ""
        // A missing home returns "". The name is not checked for blankness here, unlike
        // addCategoryIn; the lookup compares trimmed names ignoring case, so " plumbing " reuses
        // an existing "Plumbing".
        val trimmed = name.trim()
        // Check existing by fetching the collection
        val existing = fetch(categoriesRef(home)).documents
            .mapNotNull { docToCategory(it) }
            .find { it.name.equals(trimmed, ignoreCase = true) }
        // Either the existing id or the id from addData is returned. The mirroring below runs in
        // both cases, and since addCategoryIn also reuses same-named categories, calling this
        // again adds no copies.
        val id = existing?.id ?: addData(categoriesRef(home), categoryData(trimmed, forUnpaid))
        // mirror to the other homes — best effort
        toOtherHomes(home) { addCategoryIn(it, trimmed, forUnpaid) }
        return id
    }

    /** Idempotent category creation by name in a specific home. */
    suspend fun addCategoryIn(home: String, name: String, forUnpaid: Boolean): String? {
        // Used for mirroring and for explicit homes. An empty home, or a name that is blank after
        // trimming, returns "" without writing; otherwise the first match ignoring case is reused,
        // so repeated calls do not add the name twice.
        val trimmed = name.trim()
        if (home.isEmpty() || trimmed.isEmpty()) return ""
        val existing = fetch(categoriesRef(home)).documents
            .mapNotNull { docToCategory(it) }
            .find { it.name.equals(trimmed, ignoreCase = true) }
        if (existing != null) return existing.id
        return addData(categoriesRef(home), categoryData(trimmed, forUnpaid))
    }

    /** Record a payment for a task's history entry in a transaction.
     *  Returns 0.0 for an empty home or a non-positive amount. */
    suspend fun addPayment(home: String, taskId: String, amount: Double, receipt: String): Any? {
        // An empty home or a zero or negative amount returns 0.0 without reading or writing
        // anything; any other result comes from the transaction block.
        if (home.isEmpty() || amount <= 0) return 0.0
        // The taskId argument is used as the document id inside the home's history collection. The
        // tip document is allocated before the transaction starts, so the block receives both
        // references ready made.
        val taskRef = historyRef(home).document(taskId)
        val entryRef = tipsRef(home).newDocument()
        // Transaction: first the task doc, then the sub-collection entry.
        return db.runTransaction { tx ->
            // The history row's paidAmount is capped at its cost; the overpay becomes a tip entry.
            tx.addPaymentAmount(taskRef, amount, entryRef, home, taskId, receipt)
        }
    }

    /** Add an item to the purchase list, linked to a task. */
    suspend fun addPurchaseItem(
        task: Task, name: String, qty: Double? = null, approxPrice: Double? = null,
        note: String? = null, address: String? = null,
        createdByName: String? = null, createdByUid: String? = null
    ): String? {
        // The task's own home wins over the active one. A blank name returns "" before anything is
        // written.
        val home = task.homeId.takeIf { it.isNotBlank() } ?: homeId
        if (home.isEmpty() || name.isBlank()) return ""
        // The bought, receipt and strike fields are written explicitly as null or false, so a new
        // item starts unbought. The name is trimmed and a blank address becomes null.
        val data = mapOf(
            "homeId" to home,
            "taskId" to task.id,
            "name" to name.trim(),
            "qty" to qty,
            "approxPrice" to approxPrice,
            "note" to note,
            "buyAddress" to address?.trim()?.ifBlank { null },
            "isBought" to false,
            "boughtAt" to null,
            "boughtByName" to null,
            "boughtPrice" to null,
            "receipts" to null,
            "isStruck" to false,
            "currency" to task.currency,
            "createdAt" to Clock.millis(),
            "createdByName" to createdByName,
            "createdByUid" to createdByUid
        )
        return addData(purchaseRef(home), data)
    }

    /** Append a receipt to a purchase item's receipts. */
    suspend fun addReceipt(
        item: PurchaseItem, url: String
    ) {
        // Appends the URL to the current receipts; setReceipts drops duplicates, so adding a URL
        // that is already listed leaves the list unchanged.
        setReceipts(item, item.receiptList() + url)
    }

    /** Add a subtask to a task. */
    suspend fun addStep(task: Task, name: String) {
        // A new subtask always starts not done. Names that are blank after trimming are ignored
        // without any write.
        val home = task.homeId.takeIf { it.isNotBlank() } ?: homeId
        val trimmed = name.trim()
        if (home.isEmpty() || trimmed.isEmpty()) return
        addData(
            subtasksRef(home),
            mapOf("taskId" to task.id, "name" to trimmed, "isDone" to false)
        )
    }

    /** Save a subtask template. Checks existing templates by fetching the
     *  collection and reuses one with the same name. */
    suspend fun addSubtaskTemplate(name: String): String? {
        val home = homeId
        if (home.isEmpty()) return ""
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return ""
        // Matches the raw name field ignoring case, without a parser, so documents lacking a name
        // never match. The existing template's id is returned when one is found, else the id of
        // the newly added one.
        val existing = fetch(templatesRef(home)).documents
            .find { it.getString("name")?.equals(trimmed, ignoreCase = true) == true }
        return existing?.id
            ?: addData(templatesRef(home), mapOf("name" to trimmed))
    }

    /**
     * Attach a photo or video to a task. Returns the id of the new media document, or ""
     * when nothing was written.
     */
    suspend fun addTaskMedia(
        task: Task,
        url: String,
        caption: String?,
        isVideo: Boolean,
        createdByName: String?
    ): String {
        // The task's home, else the active one. A blank URL returns "" with no write, and a blank
        // caption is stored as null.
        val targetHomeId = if (task.homeId.isNotBlank()) task.homeId else homeId
        if (targetHomeId.isEmpty() || url.isBlank()) return ""
        return mediaRef(targetHomeId).addData(
            mapOf(
                "homeId" to targetHomeId,
                "taskId" to task.id,
                "url" to url,
                "caption" to caption?.trim()?.takeIf { it.isNotBlank() },
                "isVideo" to isVideo,
                "createdAt" to Clock.now(),
                "createdByName" to createdByName
            )
        )
    }

    /**
     * Record a tip on a completion-history entry. Stored as a separate document in the home's
     * tips collection. Returns the id of the new document, or "" when nothing was written.
     */
    suspend fun addTip(
        history: TaskHistory,
        amount: Double,
        comment: String?,
        createdByName: String?,
        promised: Boolean = false
    ): String {
        // The home comes only from the history row, with no fallback to the active home, so a row
        // parsed without homeId gives "" and nothing is written. A zero or negative amount is
        // refused the same way.
        val targetHomeId = history.homeId ?: ""
        if (targetHomeId.isEmpty() || amount <= 0.0) return ""

        return tipsRef(targetHomeId).addData(
            mapOf(
                "homeId" to targetHomeId,
                "homeName" to history.homeName,
                "taskId" to history.taskId,
                "historyId" to history.id,
                "taskTitle" to history.taskTitle,
                "workerName" to (history.workerName ?: ""),
                "amount" to amount,
                "currency" to history.currency,
                "comment" to comment?.trim()?.takeIf { it.isNotBlank() },
                "createdAt" to Clock.now(),
                "createdByName" to createdByName,
                "promised" to promised
            )
        )
    }

    /**
     * Add a worker. If one with the same name already exists, return its id instead of creating a duplicate.
     * The worker is then added to the other homes as well.
     */
    suspend fun addWorker(name: String): String {
        // Same pattern as addCategory for workers: the active home is required, names match
        // ignoring case after trimming, and the result is the existing id or a new one. A blank
        // name is not refused here; the mirrored addWorkerIn calls return "" for it without
        // writing.
        val hid = homeId
        if (hid.isEmpty()) return ""
        val cleanName = name.trim()
        val existing = workersRef(hid).fetch().documents
            .mapNotNull { docToWorker(it) }
            .firstOrNull { it.name.equals(cleanName, ignoreCase = true) }
        val main = existing?.id ?: workersRef(hid).addData(mapOf("name" to cleanName))
        // Copies run after the active home is settled, so the returned id belongs to the active
        // home even when some copies fail.
        toOtherHomes(hid) { h -> addWorkerIn(h, cleanName) }
        return main
    }

    /**
     * Add a worker to the given home, or return the id of a worker there with the same
     * name (case-insensitive).
     */
    suspend fun addWorkerIn(targetHomeId: String, name: String): String {
        // Per-home worker creation used for mirroring. It refuses an empty home or a blank name
        // with "", and returns an existing same-named worker's id instead of adding another.
        val cleanName = name.trim()
        if (targetHomeId.isEmpty() || cleanName.isEmpty()) return ""
        val existing = workersRef(targetHomeId).fetch().documents
            .mapNotNull { docToWorker(it) }
            .firstOrNull { it.name.equals(cleanName, ignoreCase = true) }
        if (existing != null) return existing.id
        return workersRef(targetHomeId).addData(
            mapOf("name" to cleanName)
        )
    }

    /** Approve a task by clearing its pendingApproval flag. */
    suspend fun approveTask(task: Task) {
        // Only pendingApproval is written. Afterwards the task shows up for non-admins in
        // tasksFlowForHome and in loadTasksOnceForHome.
        val targetHomeId = if (task.homeId.isNotBlank()) task.homeId else homeId
        if (targetHomeId.isEmpty()) return
        tasksRef(targetHomeId).document(task.id).updateData(
            mapOf("pendingApproval" to false)
        )
    }

    /** Bind the home flow to a specific home. */
    fun bindHome(id: String) {
        // Setting the same id again changes nothing, so flows built with flatMapLatest keep their
        // current subscriptions instead of restarting.
        if (_homeIdFlow.value != id) _homeIdFlow.value = id
    }

    /** Bind the multi-home flow to the given homes. */
    fun bindHomes(ids: List<String>) {
        // toList takes a copy, so later changes to a mutable list passed in cannot alter the
        // stored value. Equal lists are ignored, as in bindHome.
        val normalized = ids.toList()
        if (_homeIdsFlow.value != normalized) _homeIdsFlow.value = normalized
    }

    /**
     * Mark payment as confirmed.
     * Writes `paymentConfirmed=true` plus `confirmedAt=now` into the
     * completion-history document.
     */
    suspend fun confirmPayment(homeId: String, historyId: String) {
        // Uses the given home, not the active one; an empty home makes this a no-op. resetPayment
        // clears these two fields together with the paid amount.
        if (homeId.isEmpty()) return
        historyRef(homeId).document(historyId).updateData(
            mapOf(
                "paymentConfirmed" to true,
                "confirmedAt" to Clock.now()
            )
        )
    }

    /**
     * Create a PENDING change proposal for a task, keeping the task's current date and interval
     * alongside. Returns the id of the new proposal, or "" when no home is set.
     */
    suspend fun createProposal(
        task: Task,
        kind: ProposalKind,
        proposedDate: Long?,
        proposedIntervalDays: Int?,
        comment: String?,
        proposedMinutes: Int?,
        createdByUid: String?,
        createdByName: String?
    ): String {
        // The task's current nextDueAt and intervalDays are stored as prevDate and
        // prevIntervalDays, so the proposal keeps both the old and the proposed schedule. status
        // starts as "PENDING", which ProposalStatus.parse reads back in docToProposal.
        val targetHomeId = if (task.homeId.isNotBlank()) task.homeId else homeId
        if (targetHomeId.isEmpty()) return ""
        return proposalsRef(targetHomeId).addData(
            mapOf(
                "homeId" to targetHomeId,
                "taskId" to task.id,
                "taskTitle" to task.title,
                "kind" to kind.name,
                "proposedDate" to proposedDate,
                "proposedMinutes" to proposedMinutes,
                "proposedIntervalDays" to proposedIntervalDays,
                "prevDate" to task.nextDueAt,
                "prevIntervalDays" to task.intervalDays,
                "comment" to comment,
                "createdByUid" to createdByUid,
                "createdByName" to createdByName,
                "status" to "PENDING",
                "createdAt" to Clock.now()
            )
        )
    }

    /**
     * Deletes from the active home only; deleteCategoryIn takes an explicit home. Neither touches
     * tasks that still reference the category, and loadTasksOnceForHome then shows those tasks
     * with a null category name.
     */
    suspend fun deleteCategory(category: Category) {
        val hid = homeId
        if (hid.isEmpty()) return
        categoriesRef(hid).document(category.id).delete()
    }

    /** Delete a category in a specific home. */
    suspend fun deleteCategoryIn(targetHomeId: String, category: Category) {
        if (targetHomeId.isEmpty()) return
        categoriesRef(targetHomeId).document(category.id).delete()
    }

    suspend fun deleteContractor(contractor: Contractor) {
        val hid = homeId
        if (hid.isEmpty()) return
        contractorsRef(hid).document(contractor.id).delete()
    }

    suspend fun deleteContractorIn(targetHomeId: String, contractor: Contractor) {
        if (targetHomeId.isEmpty()) return
        contractorsRef(targetHomeId).document(contractor.id).delete()
    }

    /**
     * Deletes the home document by the home's own id. This method issues no delete for the
     * collections beneath it.
     */
    suspend fun deleteHome(home: Home) {
        val hid = home.id
        if (hid.isEmpty()) return
        homeDoc(hid).delete()
    }

    /**
     * Needs both a home (the item's, else the active one) and an item id; otherwise nothing is
     * deleted.
     */
    suspend fun deletePurchaseItem(item: PurchaseItem) {
        val targetHomeId = if (item.homeId.isNotBlank()) item.homeId else homeId
        if (targetHomeId.isEmpty()) return
        if (item.id.isEmpty()) return
        purchaseRef(targetHomeId).document(item.id).delete()
    }

    suspend fun deleteSubtaskTemplate(template: SubtaskTemplate) {
        val hid = homeId
        if (hid.isEmpty()) return
        templatesRef(hid).document(template.id).delete()
    }

    /** Remote repository for a home's synced data. */
    suspend fun deleteTask(task: Task, deleteHistory: Boolean) {
        // Deletes in a fixed order: the subtasks matching the task, then its history rows when
        // asked, then the task itself. Each delete is awaited in turn, so if one throws, the task
        // document is still there and the call can be repeated.
        val hid = task.homeId.ifBlank { homeId }
        if (hid.isEmpty()) return
        // Every subtask with this taskId is returned, and each reference is deleted one at a time,
        // not as a group.
        val subSnap = subtasksRef(hid).whereEq("taskId", task.id).fetch()
        for (d in subSnap.documents) d.reference.delete()
        if (deleteHistory) {
            val histSnap = historyRef(hid).whereEq("taskId", task.id).fetch()
            for (d in histSnap.documents) d.reference.delete()
        }
        tasksRef(hid).document(task.id).delete()
    }

    /** Deletes a media record's row and then its stored file. */
    suspend fun deleteTaskMedia(media: TaskMedia, store: FileStore) {
        // The database row is deleted first, then the stored file through FileStore; if the file
        // delete throws, the row is already gone.
        val hid = media.homeId.ifBlank { homeId }
        if (hid.isEmpty() || media.id.isEmpty()) return
        mediaRef(hid).document(media.id).delete()
        store.delete(media.url)
    }

    // Tips
    suspend fun deleteTip(tip: Tip) {
        // Tips carry their own homeId; there is no fallback to the active home.
        if (tip.homeId.isEmpty() || tip.id.isEmpty()) return
        tipsRef(tip.homeId).document(tip.id).delete()
    }

    // Workers
    suspend fun deleteWorker(worker: Worker) {
        val hid = homeId
        if (hid.isEmpty()) return
        workersRef(hid).document(worker.id).delete()
    }

    suspend fun deleteWorkerIn(homeId: String, worker: Worker) {
        if (homeId.isEmpty()) return
        workersRef(homeId).document(worker.id).delete()
    }

    // ---- Backup export (read-only snapshot) ----

    suspend fun exportBackupData(): BackupData {
        // Reads the active home collection by collection into BackupData, skipping documents the
        // parsers reject through `?: continue`. Tasks are read without filters, so completed and
        // pending-approval tasks are included. Purchase items, media, proposals and tips are not
        // read.
        val hid = homeId
        if (hid.isEmpty()) return BackupData()
        val homeSnap = homeDoc(hid).fetch()
        // A missing home document gives an empty name and address instead of failing the export.
        val name = if (homeSnap.exists()) homeSnap.getString("name").orEmpty() else ""
        val address = if (homeSnap.exists()) homeSnap.getString("address").orEmpty() else ""

        val categories = buildList {
            for (d in categoriesRef(hid).fetch().documents) add(docToCategory(d) ?: continue)
        }
        val workers = buildList {
            for (d in workersRef(hid).fetch().documents) add(docToWorker(d) ?: continue)
        }
        val contractors = buildList {
            for (d in contractorsRef(hid).fetch().documents) add(docToContractor(d) ?: continue)
        }
        val tasks = buildList {
            for (d in tasksRef(hid).fetch().documents) add(docToTask(d, hid) ?: continue)
        }
        val subtasks = buildList {
            for (d in subtasksRef(hid).fetch().documents) add(docToSubtask(d) ?: continue)
        }
        val templates = buildList {
            for (d in templatesRef(hid).fetch().documents) {
                // Templates have no parser; a template without a name is skipped just like the
                // rejected documents of the parsed collections.
                add(SubtaskTemplate(d.id, d.getString("name") ?: continue))
            }
        }
        val history = buildList {
            for (d in historyRef(hid).fetch().documents) add(docToHistory(d) ?: continue)
        }

        return BackupData(
            categories = categories,
            workers = workers,
            contractors = contractors,
            tasks = tasks,
            subtasks = subtasks,
            subtaskTemplates = templates,
            taskHistory = history,
            homeName = name,
            homeAddress = address,
        )
    }


    // Empty when no home is selected.
    val homeId: String get() = _homeIdFlow.value

    /**
     * Reads one category of the active home; a missing or nameless document gives null.
     * getCategoryIn does the same for an explicit home.
     */
    suspend fun getCategory(categoryId: String): Category? {
        val hId = homeId
        if (hId.isEmpty()) return null
        val snap = fetch(categoriesRef(hId).b(categoryId))
        return if (snap.exists()) docToCategory(snap) else null
    }

    suspend fun getCategoryIn(homeId: String, categoryId: String): Category? {
        if (homeId.isEmpty()) return null
        val snap = fetch(categoriesRef(homeId).b(categoryId))
        return if (snap.exists()) docToCategory(snap) else null
    }

    suspend fun getContractor(contractorId: String): Contractor? {
        val hId = homeId
        if (hId.isEmpty()) return null
        val snap = fetch(contractorsRef(hId).b(contractorId))
        return if (snap.exists()) docToContractor(snap) else null
    }

    suspend fun getContractorIn(homeId: String, contractorId: String): Contractor? {
        if (homeId.isEmpty()) return null
        val snap = fetch(contractorsRef(homeId).b(contractorId))
        return if (snap.exists()) docToContractor(snap) else null
    }

    suspend fun getHome(): Home? {
        val hId = homeId
        if (hId.isEmpty()) return null
        val snap = fetch(homeDoc(hId))
        return if (snap.exists()) docToHome(snap) else null
    }

    /** The signed-in worker's running visit in [homeId] (the one of [visitId] when given), or null. */
    suspend fun getActiveVisit(homeId: String, visitId: String?): Visit? {
        // Returns null when nobody is signed in, or when the home cannot be read or has no owner
        // uid. Visits are looked up by owner and signed-in user, then narrowed to this home and,
        // when visitId is given, to that visit.
        val me = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid ?: return null
        val owner = getHomeById(homeId)?.ownerUid ?: return null
        return RepositoryProvider.visits.activeFor(owner, me).firstOrNull { it.homeId == homeId && (visitId == null || it.id == visitId) }
    }

    /**
     * Like getHome but for any id; markDone uses it to copy the home name into the history row.
     */
    suspend fun getHomeById(homeId: String): Home? {
        if (homeId.isEmpty()) return null
        val snap = fetch(homeDoc(homeId))
        return if (snap.exists()) docToHome(snap) else null
    }

    /**
     * Subtasks of one task in the active home, read once; documents without taskId or name are
     * dropped.
     */
    suspend fun getSubtasks(taskId: String): Collection<Subtask> {
        val hId = homeId
        if (hId.isEmpty()) return emptyList()
        val q = subtasksRef(hId).whereEq("taskId", taskId)
        return fetch(q).documents.mapNotNull(::docToSubtask)
    }

    suspend fun getSubtasksIn(homeId: String, taskId: String): List<Subtask> {
        if (homeId.isEmpty()) return emptyList()
        val q = subtasksRef(homeId).whereEq("taskId", taskId)
        return fetch(q).documents.mapNotNull(::docToSubtask)
    }

    suspend fun getTask(taskId: String): Task? {
        val hId = homeId
        if (hId.isEmpty()) return null
        val snap = fetch(tasksRef(hId).b(taskId))
        return if (snap.exists()) docToTask(snap, hId) else null
    }

    suspend fun getTaskIn(homeId: String, taskId: String): Task? {
        if (homeId.isEmpty()) return null
        val snap = fetch(tasksRef(homeId).b(taskId))
        return if (snap.exists()) docToTask(snap, homeId) else null
    }

    suspend fun historyCount(task: Task): Int {
        // The task's home, else the active one. Any failure counts as 0, so a caller cannot tell
        // an empty history from a failed read.
        val homeId = task.homeId.ifBlank { this.homeId }
        if (homeId.isEmpty()) return 0
        return runCatching {
            historyRef(homeId).whereEq("taskId", task.id).fetch().documents.size
        }.getOrDefault(0)
    }

    suspend fun importBackupToNewHome(uid: String, data: BackupData): String {
        // The new home's createdAt comes from g0_2.w() and its id from qd.IdGenerator; the uid
        // argument becomes its ownerUid.
        val now = g0_2.w()
        val newHomeId = qd.IdGenerator.next().toString()

        // taskId и categoryId в истории — ссылки на задачи и категории,
        // поэтому истории импортируем после них и переводим старые id в новые.
        val taskIdMap = HashMap<String, String>()
        // These maps carry old ids to new ones across the steps, which is why categories and
        // contractors are written before tasks, and tasks before subtasks and history. Worker and
        // template ids are not mapped, since nothing below refers to them.
        val categoryIdMap = HashMap<String, String>()
        val contractorIdMap = HashMap<String, String>()

        // 1) Дом, категории, мастера, подрядчики и шаблоны — в одном батче
        db.a().run {
            // An empty homeName becomes a fixed default name on the home document, while the
            // history rows below copy data.homeName unchanged.
            setData(
                homeDoc(newHomeId),
                mapOf(
                    "ownerUid" to uid,
                    "name" to data.homeName.ifBlank { "Импортированный дом" },
                    "address" to data.homeAddress,
                    "createdAt" to now,
                ),
            )
            data.categories.forEach { c ->
                val doc = categoriesRef(newHomeId).newDocument()
                // The old category id is recorded against doc.d() of the new document before any
                // task is written, so step 2 can look it up. Only name and sortOrder are copied.
                categoryIdMap[c.id] = doc.d()
                setData(doc, mapOf("name" to c.name, "sortOrder" to c.sortOrder))
            }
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
            // a() is called on the same object that received the setData calls above, ending step
            // 1 before any task is written.
            a()
        }

        // 2) Задачи — батчами, запоминаем старый id -> новый
        chunkedForFirestore(data.tasks).forEach { chunk ->
            val batch = db.a()
            // Chunks come from chunkedForFirestore, so 950 tasks become three objects holding 400,
            // 400 and 150 tasks, each ended by its own a() call.
            chunk.forEach { task ->
                val doc = tasksRef(newHomeId).newDocument()
                // Recorded before setData so that subtasks and history can be relinked. A
                // categoryId missing from the backup's categories becomes "", and a contractorId
                // without a mapping becomes null, so a task never keeps an id from the old home.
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
        // Subtasks whose task was not imported are dropped beforehand, which guarantees getValue
        // below finds every key. Imported subtasks keep isDone but not their media or done fields.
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
            // History rows are not filtered: a row whose task or category id has no mapping keeps
            // the old id, so it stays in the new home's history even without its task. homeId is
            // rewritten to the new home.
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
            // Each chunk is ended on its own, so if an a() call throws, the earlier chunks stay
            // written and the remaining steps, including the homeIds update below, do not run.
            batch.a()
        }
        // The new home joins the owner's homes, as createHome adds it, so the profile can switch to it.
        db.collection("users").doc(uid).updateData(mapOf("homeIds" to app.fixy.home.data.fs.FieldOp.arrayUnion(newHomeId)))

        return newHomeId
    }

    // One-shot loaders that fetch documents and map them to history, proposals, purchase items,
    // media and tasks. Any failure yields an empty list.
    suspend fun loadHistoryOnce(homeId: String): List<TaskHistory> {
        // A failure in the fetch or in parsing gives an empty list, the same result as an empty
        // home id or an empty collection.
        if (homeId.isEmpty()) return emptyList()
        return try {
            fetch(historyRef(homeId)).documents
                .mapNotNull { docToHistory(it) }
                .sortedByDoneAtDesc()
        } catch (_: Exception) {
            emptyList()
        }
    }

    suspend fun loadProposalsOnce(homeId: String): List<Proposal> {
        if (homeId.isEmpty()) return emptyList()
        return try {
            fetch(proposalsRef(homeId)).documents
                .mapNotNull { docToProposal(it, homeId) }
                .sortedByCreatedDesc()
        } catch (_: Exception) {
            emptyList()
        }
    }

    suspend fun loadPurchaseItems(
        homeId: String,
        taskId: String,
    ): List<PurchaseItem> {
        // Both ids are required; items come back unsorted, parsed with docToPurchase.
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
        // Media of one task, ordered by creation time ascending; any failure gives an empty list.
        if (homeId.isEmpty() || taskId.isEmpty()) return emptyList()
        return try {
            fetch(mediaRef(homeId).whereEq("taskId", taskId))
                .documents
                .mapNotNull { docToMedia(it, homeId) }
                .sortedByCreatedAtAsc()
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Reads the active home id at call time; a bindHome call made later does not affect a call
     * already running.
     */
    suspend fun loadTasksOnce(): List<TaskWithCategory> = loadTasksOnceForHome(homeId)

    suspend fun loadTasksOnceAllHomes(homeIds: List<String>): List<TaskWithCategory> {
        val all = mutableListOf<TaskWithCategory>()
        // Homes are read one after another, and each home's failure already becomes an empty list
        // inside loadTasksOnceForHome, so one unreadable home does not empty the whole result.
        for (id in homeIds) {
            all += loadTasksOnceForHome(id)
        }
        // sortedBy is stable, so tasks due at the same time keep their home order.
        return all.sortedForAllHomes()
    }

    /**
     * Three one-shot reads (tasks, categories, subtasks) are joined in memory. A failure in any of
     * them turns the whole result into an empty list, not a partial one.
     */
    suspend fun loadTasksOnceForHome(homeId: String): List<TaskWithCategory> {
        if (homeId.isEmpty()) return emptyList()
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

            // Completed tasks and tasks awaiting approval are both left out here whatever the
            // caller's role, unlike tasksFlowForHome.
            tasks
                .filter { !it.isCompleted }
                .map { t ->
                    val sub = subtasksByTask[t.id].orEmpty()
                    // A task with three subtasks, one of them done, gives subtaskCount 3 and
                    // subtaskDoneCount 1; a task whose category is missing gets a null
                    // categoryName. The third argument is always null here.
                    TaskWithCategory(
                        task = t,
                        categoryName = categoryById[t.categoryId]?.name,
                        null,
                        subtaskCount = sub.size,
                        subtaskDoneCount = sub.count { it.isDone },
                    )
                }
                .sortedForHome()
        } catch (_: Exception) {
            emptyList()
        }
    }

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
        // The task's home, else the active one; with neither, "" is returned and nothing is
        // written. All reads (category, home, purchase items, subtasks) are awaited before the
        // single batch.a() call at the end.
        val hid = task.homeId.ifBlank { homeId }
        if (hid.isEmpty()) return ""
        val now = g0_2.w()
        val joined = attachmentUrls.joinToString("\n")
        // A missing category gives a null categoryName in the history row instead of an error, and
        // a missing home gives an empty homeName.
        val cat = getCategoryIn(hid, task.categoryId)
        val home = getHomeById(hid)
        val homeName = home?.name ?: ""

        val batch = db.a()

        // 1. Create history row.
        val histDoc = newDocument(historyRef(hid))
        // The row starts unpaid: paidAmount 0.0, no paidAt and not confirmed. isPaid is not
        // written, so docToHistory's isPaid conversion never applies to these rows.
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
        // Passed with merge = true and only the completion and last-cost keys, so the task's
        // title, schedule and other fields are not part of this write.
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

        // loadPurchaseItems returns an empty list on a read error, so a failed read just skips the
        // removed-on-close cleanup above. A null or non-positive interval, as docToTask reads it,
        // means no follow-up task.
        val interval = task.intervalDays ?: 0
        val newTaskId: String
        if (interval > 0) {
            val nextId = newDocument(tasksRef(hid))
            newTaskId = nextId.d()
            // Example: an interval of 30 gives nextDueAt = addDays(now, 30), counted from the
            // completion time, not from the old due date.
            val nextDue = addDays(now, interval)
            // The follow-up copies title, category, assignee, contractor, notes, co-assignees and
            // items, but resets windowFrom, windowTo, deadlineAt and needsVisitDate. visitMinutes,
            // tipAmount and pendingApproval are not written at all.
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
                // Copies only names: every copied subtask starts undone and points at the new task
                // id, leaving the old task's subtasks as they are.
                batch.setData(subDoc, mapOf("taskId" to newTaskId, "name" to s.name, "isDone" to false))
            }
        } else {
            newTaskId = ""
        }

        // Only after this call does markDone return the follow-up id, or "" when the task does not
        // repeat.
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
        // Each home's live category flow is read with first(), so this emits once and completes.
        // Homes are read one after another, each waiting for that home's first snapshot.
        emit(homeIds.flatMap { hid -> observeCategoriesIn(hid).first() })
    }

    // Like observeCategories but for an arbitrary home id.
    fun observeCategoriesIn(hid: String): Flow<List<Category>> {
        // An empty id gives a single empty list, so switching to no home clears collectors at
        // once.
        if (hid.isEmpty()) return flowOf(emptyList())
        return categoriesFlowForHome(hid)
    }

    // Contractors of the current home.
    fun observeContractors(): Flow<List<Contractor>> = homeIdFlow.flatMapLatest { hid ->
        observeContractorsIn(hid)
    }

    /**
     * Live contractors of one home, unsorted; nameless documents are dropped.
     */
    fun observeContractorsIn(hid: String): Flow<List<Contractor>> {
        if (hid.isEmpty()) return flowOf(emptyList())
        return docsFlow(contractorsRef(hid))
            .map { docs ->
                docs.mapNotNull { d -> docToContractor(d) }
            }
    }

    // ---- History ----

    // History of the current home.
    fun observeAllHistory(): Flow<List<TaskHistory>> = homeIdFlow.flatMapLatest { hid ->
        observeHistoryInHome(hid)
    }

    // History of all given homes, read once.
    fun observeAllHistoryAllHomes(homeIds: List<String>): Flow<List<TaskHistory>> = flow {
        // Same one-shot pattern as observeCategoriesAllHomes: each home's history flow is read
        // once and the lists are joined in homeIds order.
        emit(homeIds.flatMap { hid -> observeHistoryInHome(hid).first() })
    }

    fun observeHistoryInHome(hid: String): Flow<List<TaskHistory>> {
        if (hid.isEmpty()) return flowOf(emptyList())
        return historyFlowForHome(hid)
    }

    // All tasks of the current home, completed ones included.
    fun observeAllTasksIncludingCompleted(): Flow<List<Task>> = homeIdFlow.flatMapLatest { hid ->
        if (hid.isEmpty()) {
            flowOf(emptyList())
        } else {
            // Unlike tasksFlowForHome, this keeps completed and pending-approval tasks and applies
            // no sorting or debounce.
            docsFlow(tasksRef(hid)).map { docs ->
                docs.mapNotNull { d -> docToTask(d, hid) }
            }
        }
    }

    // All tasks of all given homes, completed ones included, read once.
    fun observeAllTasksAllHomesIncludingCompleted(homeIds: List<String>): Flow<List<Task>> = flow {
        val tasks = homeIds.flatMap { hid ->
            runCatching {
                // A failing home adds an empty list, so the single emitted list covers only the
                // homes that could be read.
                fetch(tasksRef(hid)).documents.mapNotNull { d -> docToTask(d, hid) }
            }.getOrDefault(emptyList())
        }
        emit(tasks)
    }

    // Pending tasks for a multi-home browser. Sorted by nextDueAt asc, nulls last.
    // Per-home reads run in parallel.
    fun observePendingTasks(homeIds: List<String>): Flow<List<Task>> = flow {
        coroutineScope {
            // Duplicate ids are removed first so no home is fetched twice. Each home's query on
            // isCompleted equal to false runs in its own async inside coroutineScope, and a
            // failing home yields an empty list for that home only.
            val tasks = homeIds.distinct()
                .map { hid -> async { runCatching { fetch(tasksRef(hid).whereEq("isCompleted", false)).documents.mapNotNull { d -> docToTask(d, hid) } }.getOrDefault(emptyList()) } }
                .awaitAll()
                .flatten()
            // docToTask stores 0 for a missing nextDueAt, so such tasks sort first; otherwise the
            // earliest due task comes first.
            emit(tasks.sortedWith(compareBy(nullsLast()) { it.nextDueAt }))
        }
    }

    // Loads the tips for a task, sorted descending; returns an empty list on any failure.
    suspend fun loadTipsForTask(hid: String, taskId: String): List<Tip> {
        // Tips of one task. Documents without data are skipped, and Tip.fromMap receives the
        // queried home id. Any failure gives an empty list.
        if (hid.isEmpty() || taskId.isEmpty()) return emptyList()
        return try {
            fetch(tipsRef(hid).whereEq("taskId", taskId))
                .documents
                .mapNotNull { d -> d.data?.let { Tip.fromMap(d.id, hid, it) } }
                .sortedByCreatedDesc()
        } catch (e: Exception) {
            emptyList()
        }
    }


    /**
     * Follows the active home; each switch cancels the previous polling loop through
     * flatMapLatest.
     */
    fun observeWorkers(): Flow<List<Worker>> =
        homeIdFlow.flatMapLatest { hid -> observeWorkersIn(hid) }

    /** Workers of one specific home; an empty id gives an empty list. */
    fun observeWorkersIn(hid: String): Flow<List<Worker>> =
        if (hid.isEmpty()) flowOf(emptyList()) else workersFlowForHome(hid)

    /** Merged, sorted worker stream across [homeIds]. */
    fun observeWorkersAllHomes(homeIds: List<String>): Flow<List<Worker>> = channelFlow {
        // With no homes, one empty list is sent and the flow ends.
        if (homeIds.isEmpty()) { send(emptyList()); return@channelFlow }
        // The mutex keeps slot updates and sends coming from different homes from interleaving, so
        // each sent list reflects one consistent set of slots and the lists go out in update
        // order.
        val mutex = Mutex()
        // One slot per home index. A slot stays null until that home's first poll returns, and
        // null slots count as empty, so the first lists sent can cover only some homes.
        val buckets = arrayOfNulls<List<Worker>>(homeIds.size)
        val jobs = homeIds.mapIndexed { idx, hid ->
            launch {
                workersFlowForHome(hid).collect { list ->
                    mutex.withLock {
                        buckets[idx] = list
                        // Workers are joined in home order and then sorted by name ignoring case;
                        // a worker present in two homes appears twice.
                        val merged = buckets.flatMap { it ?: emptyList() }
                            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                        send(merged)
                    }
                }
            }
        }
        // Cancels the per-home collectors when the downstream collector stops.
        awaitClose { jobs.forEach { it.cancel() } }
    }

    /**
     * Joined task rows of the active home; completed rows are included only when includeCompleted
     * is true.
     */
    fun observeTasks(includeCompleted: Boolean = false): Flow<List<TaskWithCategory>> =
        homeIdFlow.flatMapLatest { hid -> tasksByHome(hid, includeCompleted) }

    /** Merged task stream across [homeIds]. */
    fun observeTasksAllHomes(homeIds: List<String>, includeCompleted: Boolean = false): Flow<List<TaskWithCategory>> = channelFlow {
        // Same slot-and-mutex merge as observeWorkersAllHomes, but the rows are joined in homeIds
        // order without sorting.
        if (homeIds.isEmpty()) { send(emptyList()); return@channelFlow }
        val mutex = Mutex()
        val buckets = arrayOfNulls<List<TaskWithCategory>>(homeIds.size)
        val jobs = homeIds.mapIndexed { idx, hid ->
            launch {
                tasksByHome(hid, includeCompleted).collect { list ->
                    mutex.withLock {
                        buckets[idx] = list
                        send(buckets.flatMap { it ?: emptyList() })
                    }
                }
            }
        }
        awaitClose { jobs.forEach { it.cancel() } }
    }

    /** Merged tip stream across [homeIds]. */
    fun observeTipsAllHomes(homeIds: List<String>): Flow<List<Tip>> = channelFlow {
        // Same merge for tips: rows are joined in homeIds order, with no sorting across homes.
        if (homeIds.isEmpty()) { send(emptyList()); return@channelFlow }
        val mutex = Mutex()
        val buckets = arrayOfNulls<List<Tip>>(homeIds.size)
        val jobs = homeIds.mapIndexed { idx, hid ->
            launch {
                tipsByHome(hid).collect { list ->
                    mutex.withLock {
                        buckets[idx] = list
                        send(buckets.flatMap { it ?: emptyList() })
                    }
                }
            }
        }
        awaitClose { jobs.forEach { it.cancel() } }
    }

    /** Live joined rows of a home: tasks with their category and subtask counts, completed ones only with [includeCompleted]. */
    private fun tasksByHome(hid: String, includeCompleted: Boolean): Flow<List<TaskWithCategory>> =
        if (hid.isEmpty()) flowOf(emptyList()) else channelFlow { observeTasksForHome(this@SyncRepository, hid, includeCompleted) }

    private fun tipsByHome(hid: String): Flow<List<Tip>> = tipsFlowForHome(hid)

    /**
     * Each of these four builders runs its observe function inside flow { } with this repository
     * passed in; what they emit is decided there.
     */
    private fun subtasksByTask(hid: String, taskId: String): Flow<List<Subtask>> =
        flow { observeSubtasksLatest(hid, taskId, this@SyncRepository) }

    private fun subtaskTemplatesByHome(hid: String): Flow<List<SubtaskTemplate>> =
        flow { observeSubtaskTemplatesLatest(hid, this@SyncRepository) }

    private fun purchaseItemsByHome(hid: String): Flow<List<PurchaseItem>> =
        flow { observePurchaseItemsLatest(hid, this@SyncRepository) }

    private fun proposalsByHome(hid: String): Flow<List<Proposal>> =
        flow { observeProposalsLatest(hid, this@SyncRepository) }

    /** The subtasks of one task. */
    internal fun subtasksRef(homeId: String, taskId: String): QueryRef = subtasksRef(homeId).whereEq("taskId", taskId)

    /**
     * Subtasks of one task in the active home, re-targeted on every home switch.
     */
    fun observeSubtasks(taskId: String): Flow<List<Subtask>> =
        homeIdFlow.flatMapLatest { hid -> subtasksByTask(hid, taskId) }

    fun observeSubtaskTemplates(): Flow<List<SubtaskTemplate>> =
        homeIdFlow.flatMapLatest { hid -> subtaskTemplatesByHome(hid) }

    /**
     * debounce(200) keeps only the last list of a burst arriving within 200 ms, including the list
     * that follows a home switch.
     */
    fun observePurchaseItems(): Flow<List<PurchaseItem>> =
        homeIdFlow.flatMapLatest { hid -> purchaseItemsByHome(hid) }
            .debounce(200)

    fun observeProposals(): Flow<List<Proposal>> =
        homeIdFlow.flatMapLatest { hid -> proposalsByHome(hid) }
            .debounce(200)

    /** Merged proposal stream across [homeIds]. */
    fun observeProposalsAllHomes(homeIds: List<String>): Flow<List<Proposal>> = channelFlow {
        // Same slot-and-mutex merge for proposals; the per-home flows are merged without the 200
        // ms debounce that observeProposals applies.
        if (homeIds.isEmpty()) { send(emptyList()); return@channelFlow }
        val mutex = Mutex()
        val buckets = arrayOfNulls<List<Proposal>>(homeIds.size)
        val jobs = homeIds.mapIndexed { idx, hid ->
            launch {
                proposalsByHome(hid).collect { list ->
                    mutex.withLock {
                        buckets[idx] = list
                        send(buckets.flatMap { it ?: emptyList() })
                    }
                }
            }
        }
        awaitClose { jobs.forEach { it.cancel() } }
    }

    /** Adds [address] as a contractor of [originHome] unless one there already has
     *  it as name or address, then does the same in the other homes. */
    suspend fun rememberAddressIn(originHome: String, address: String) {
        // The trimmed address is stored as both name and address, with an empty phone. A home
        // already holding a contractor whose name or address equals it, ignoring case, is left
        // alone.
        val a = address.trim()
        if (originHome.isEmpty() || a.isEmpty()) return
        val existing = fetch(contractorsRef(originHome))
            .documents.mapNotNull { docToContractor(it) }
        val already = existing.any {
            it.address.equals(a, ignoreCase = true) || it.name.equals(a, ignoreCase = true)
        }
        if (already) return
        addData(contractorsRef(originHome), mapOf("name" to a, "address" to a, "phone" to ""))
        // The recursion across homes ends through the check above. With homes A and B, the call
        // for A adds the contractor and recurses into B; B adds it and recurses into A, where it
        // already exists, so that call returns.
        toOtherHomes(originHome) { hid -> rememberAddressIn(hid, a) }
    }

    /**
     * Blank new names are refused, and the stored name is trimmed. Only the given home is changed,
     * with no mirroring to other homes.
     */
    suspend fun renameWorkerIn(hid: String, worker: Worker, newName: String) {
        if (hid.isEmpty() || newName.isBlank()) return
        updateData(workersRef(hid).document(worker.id),
            mapOf("name" to newName.trim()))
    }

    /**
     * Same rule for categories: a blank name is refused, the name is trimmed, and only this home
     * is changed.
     */
    suspend fun renameCategoryIn(hid: String, category: Category, newName: String) {
        if (hid.isEmpty() || newName.isBlank()) return
        updateData(categoriesRef(hid).document(category.id),
            mapOf("name" to newName.trim()))
    }

    suspend fun removeReceipt(item: PurchaseItem, storagePath: String) {
        // Removes the path from the current list, then setReceipts rewrites the whole field;
        // removing the last receipt stores null.
        setReceipts(item, item.receiptList() - storagePath)
    }

    /** Makes the task's stored subtasks match [items]: known ones are renamed,
     *  new ones are added and the rest are deleted. */
    suspend fun replaceSubtasks(taskId: String, items: List<Subtask>, homeId: String = "") {
        // An explicit home wins; an empty argument falls back to the active home.
        val hid = homeId.ifBlank { this.homeId }
        if (hid.isEmpty()) return
        // Example: stored s1, s2 and s3 with items [s1 renamed, one with a blank id] rename s1,
        // add one new document, and delete s2 and s3. An item whose id is not stored is added as a
        // new document with a new id, not under its given id.
        val existing = fetch(whereEq(subtasksRef(hid), "taskId", taskId)).documents
        val existingIds = existing.map { it.id }.toSet()
        val keepIds = mutableSetOf<String>()
        items.forEach { st ->
            if (st.id.isNotBlank() && st.id in existingIds) {
                // Only the name is updated, so a kept subtask keeps its done state; new ones start
                // undone.
                updateData(subtasksRef(hid).document(st.id), mapOf("name" to st.name))
                keepIds.add(st.id)
            } else {
                val newId = addData(subtasksRef(hid), mapOf(
                    "taskId" to taskId, "name" to st.name, "isDone" to false
                ))
                keepIds.add(newId)
            }
        }
        // Deletion comes last, after all renames and adds, and uses the ids collected in keepIds.
        existing.filter { it.id !in keepIds }.forEach { it.reference.delete() }
    }

    /** Stores the proposal's new status and resolution time. The home comes from
     *  the proposal itself, else from the active home. */
    suspend fun resolveProposal(p: Proposal, status: ProposalStatus) {
        // status is stored by enum name, which docToProposal turns back through
        // ProposalStatus.parse.
        val hid = p.homeId.ifBlank { homeId }
        if (hid.isEmpty() || p.id.isEmpty()) return
        updateData(proposalsRef(hid).document(p.id), mapOf(
            "status" to status.name,
            "resolvedAt" to Clock.now()
        ))
    }

    /** Clears the payment fields of a history entry. */
    suspend fun resetPayment(hid: String, id: String) {
        // Writes exactly the unpaid state that markDone gives a new history row.
        if (hid.isEmpty()) return
        updateData(historyRef(hid).document(id), mapOf(
            "paidAmount" to 0.0, "paidAt" to null,
            "paymentConfirmed" to false, "confirmedAt" to null
        ))
    }

    // ---- Contractors: save into the active home and copy a new one into the other homes ----

    suspend fun saveContractor(contractor: Contractor): String {
        // A contractor with an id is merged into the active home only; a new one is added there
        // and then copied into the other homes.
        val home = homeId
        if (home.isEmpty()) return ""
        val data = mapOf(
            "name" to contractor.name,
            "address" to contractor.address,
            "phone" to contractor.phone
        )
        return if (contractor.id.isNotEmpty()) {
            setData(contractorsRef(home).b(contractor.id), data, true)
            contractor.id
        } else {
            val newId = addData(contractorsRef(home), data)
            // Propagate to the other homes, only when that home doesn't already hold
            // a contractor with this name.
            toOtherHomes(home) { other ->
                val existing = fetch(contractorsRef(other)).documents
                    .mapNotNull { docToContractor(it) }
                // saveContractorIn receives the contractor with its empty id, so each copy gets
                // its own new document in that home.
                if (existing.none { it.name.equals(contractor.name.trim(), ignoreCase = true) }) {
                    saveContractorIn(other, contractor)
                }
            }
            newId
        }
    }

    /** Write a contractor copy into an explicit home (propagation target). */
    suspend fun saveContractorIn(home: String, contractor: Contractor): String {
        // Unlike saveContractor, all three fields are trimmed before writing.
        if (home.isEmpty()) return ""
        val data = mapOf(
            "name" to contractor.name.trim(),
            "address" to contractor.address.trim(),
            "phone" to contractor.phone.trim()
        )
        return if (contractor.id.isEmpty()) addData(contractorsRef(home), data)
        else {
            setData(contractorsRef(home).b(contractor.id), data, true)
            contractor.id
        }
    }

    // ---- Home & Task ----

    suspend fun saveHome(home: Home): String {
        // Writes to the active home's document whatever home.id holds; the value named uid is that
        // home id, and it is returned. Only the five listed fields are part of this merge.
        val uid = homeId
        if (uid.isEmpty()) return ""
        val data = mapOf(
            "ownerUid" to home.ownerUid,
            "name" to home.name,
            "address" to home.address,
            "floor" to home.floor,
            "intercomCode" to home.intercomCode
        )
        setData(homeDoc(uid), data, true)
        return uid
    }

    suspend fun saveTask(task: Task): String {
        val home = task.homeId.ifBlank { homeId }
        if (home.isEmpty()) return ""
        // Extra items with blank titles are left out before saving.
        val extras = task.extraItems.filter { it.title.isNotBlank() }.map { it.toMap() }
        // The approval fields are added only when a new task is created with pendingApproval, so
        // editing an existing task never sets or clears approval. A tipAmount of zero or less is
        // written as null.
        val data = mapOf(
            "title" to task.title,
            "categoryId" to task.categoryId,
            "type" to task.type.name,
            "assigneeName" to task.assigneeName,
            "contractorId" to task.contractorId,
            "intervalDays" to task.intervalDays,
            "nextDueAt" to task.nextDueAt,
            "windowFrom" to task.windowFrom,
            "windowTo" to task.windowTo,
            "deadlineAt" to task.deadlineAt,
            "needsVisitDate" to task.needsVisitDate,
            "visitMinutes" to task.visitMinutes,
            "lastDoneAt" to task.lastDoneAt,
            "lastCost" to task.lastCost,
            "currency" to task.currency,
            "lastCostComment" to task.lastCostComment,
            "notes" to task.notes,
            "createdAt" to task.createdAt,
            "isCompleted" to task.isCompleted,
            "completedAt" to task.completedAt,
            "passportItemId" to task.passportItemId,
            "vehicleId" to task.vehicleId,
            "coAssignees" to task.coAssignees,
            "items" to extras,
            "tipAmount" to task.tipAmount?.takeIf { it > 0.0 }
        ) + if (task.id.isEmpty() && task.pendingApproval)
            mapOf(
                "pendingApproval" to true,
                "createdByUid" to task.createdByUid,
                "createdByName" to task.createdByName
            ) else emptyMap()
        // New tasks get their id from addData; existing ones are merged into their document and
        // keep their id.
        return if (task.id.isEmpty()) {
            addData(tasksRef(home), data)
        } else {
            setData(tasksRef(home).b(task.id), data, true)
            task.id
        }
    }

    /** A worker's progress note on a task. */
    suspend fun saveProgress(task: Task, note: String?) {
        // A blank note is stored as null, and lastProgressAt is stamped with g0_2.w() either way.
        val home = task.homeId.ifBlank { homeId }
        if (home.isEmpty()) return
        updateData(
            tasksRef(home).b(task.id),
            mapOf(
                "progressNote" to note?.trim()?.takeIf { it.isNotBlank() },
                "lastProgressAt" to g0_2.w()
            )
        )
    }

    // ── Tasks ────────────────────────────────────────────────────────────────

    /**
     * Holds the latest tasks, categories and subtasks and joins them into
     * [TaskWithCategory] rows.
     */
    class TaskJoinHolder {
        /**
         * The caller replaces these lists as new data arrives; build reads whatever the three hold
         * at that moment, so it can run after any one of them changes.
         */
        var tasks: List<Task> = emptyList()
        var categories: List<Category> = emptyList()
        var subtasks: List<Subtask> = emptyList()

        /**
         * sortedBy is stable, so incomplete tasks come first in their given order, followed by
         * completed ones; with showCompleted false only incomplete ones remain. A task with two
         * subtasks, both done, gets counts 2 and 2.
         */
        fun build(showCompleted: Boolean): List<TaskWithCategory> {
            val catMap = categories.associateBy { it.id }
            val subtasksByTask = subtasks.groupBy { it.taskId }
            return tasks
                .filter { showCompleted || !it.isCompleted }
                .map { task ->
                    val taskSubtasks = subtasksByTask[task.id] ?: emptyList()
                    TaskWithCategory(
                        task,
                        catMap[task.categoryId]?.name,
                        null,
                        taskSubtasks.size,
                        taskSubtasks.count { it.isDone }
                    )
                }
                .sortedBy { it.task.isCompleted }
        }
    }

    // ── Purchase ─────────────────────────────────────────────────────────────

    suspend fun updatePurchaseItem(item: PurchaseItem) {
        // Writes only the editable fields; the bought, strike and receipt state is not touched.
        val effectiveHomeId = item.homeId.ifBlank { homeId }
        if (effectiveHomeId.isEmpty() || item.id.isEmpty()) return
        purchaseRef(effectiveHomeId).b(item.id).updateData(
            mapOf(
                "name" to item.name,
                "qty" to item.qty,
                "approxPrice" to item.approxPrice,
                "note" to item.note,
                "buyAddress" to item.buyAddress?.trim()?.takeIf { it.isNotBlank() }
            )
        )
    }

    /**
     * A blank address is stored as null, which clears it.
     */
    suspend fun setBuyAddress(item: PurchaseItem, address: String?) {
        val effectiveHomeId = item.homeId.ifBlank { homeId }
        if (effectiveHomeId.isEmpty() || item.id.isEmpty()) return
        purchaseRef(effectiveHomeId).b(item.id).updateData(
            mapOf("buyAddress" to address?.trim()?.takeIf { it.isNotBlank() })
        )
    }

    suspend fun setPurchased(
        item: PurchaseItem,
        purchased: Boolean,
        receiptName: String,
        boughtPrice: Double?,
        receiptUris: List<String>?,
        receiptUid: String
    ) {
        val effectiveHomeId = item.homeId.ifBlank { homeId }
        if (effectiveHomeId.isEmpty() || item.id.isEmpty()) return
        // A null receiptUris keeps the receipts field out of the update; otherwise new URIs come
        // first, then the stored ones, without duplicates. New ["r3"] with stored ["r1", "r3"]
        // gives "r3\nr1".
        val allReceipts = when {
            receiptUris == null -> item.receiptList()
            else -> (receiptUris + item.receiptList()).distinct()
        }
        // Un-buying writes isBought false and sets every bought field to null.
        val updates = mutableMapOf<String, Any?>(
            "isBought" to purchased,
            "boughtAt" to if (purchased) g0_2.w() else null,
            "boughtByName" to if (purchased) receiptName else null,
            "boughtByUid" to if (purchased) receiptUid else null,
            "boughtPrice" to if (purchased) boughtPrice else null
        )
        // An empty merged list is written as null.
        if (receiptUris != null) {
            updates["receipts"] = allReceipts.takeIf { it.isNotEmpty() }?.joinToString("\n")
        }
        purchaseRef(effectiveHomeId).b(item.id).updateData(updates)
    }

    suspend fun setStruck(item: PurchaseItem, struck: Boolean, struckByName: String) {
        // Turning the strike off clears struckAt and struckByName.
        val effectiveHomeId = item.homeId.ifBlank { homeId }
        if (effectiveHomeId.isEmpty() || item.id.isEmpty()) return
        purchaseRef(effectiveHomeId).b(item.id).updateData(
            mapOf(
                "isStruck" to struck,
                "struckAt" to if (struck) g0_2.w() else null,
                "struckByName" to if (struck) struckByName else null
            )
        )
    }

    /* ── Media ────────────────────────────────────────────────────────────── */

    suspend fun setMediaCaption(media: TaskMedia, caption: String?) {
        // A blank caption becomes null.
        val effectiveHomeId = media.homeId.ifBlank { homeId }
        if (effectiveHomeId.isEmpty() || media.id.isEmpty()) return
        mediaRef(effectiveHomeId).b(media.id).updateData(
            mapOf("caption" to caption?.trim()?.takeIf { it.isNotBlank() })
        )
    }

    suspend fun setStepDone(
        subtask: Subtask,
        done: Boolean,
        doneByName: String,
        attachmentUris: List<String>?
    ) {
        // Only the active home is used; as docToSubtask builds it, a subtask holds no home id to
        // fall back on.
        val effectiveHomeId = homeId
        if (effectiveHomeId.isEmpty() || subtask.id.isEmpty()) return
        // Same merge as setPurchased: null attachments leave media untouched; otherwise new ones
        // come first, duplicates are dropped and an empty list is written as null. Undoing clears
        // doneAt and doneByName.
        val allMedia = when {
            attachmentUris == null -> subtask.attachmentList()
            else -> (attachmentUris + subtask.attachmentList()).distinct()
        }
        subtasksRef(effectiveHomeId).b(subtask.id).updateData(
            mapOf(
                "isDone" to done,
                "doneAt" to if (done) g0_2.w() else null,
                "doneByName" to if (done) doneByName else null
            ) + if (attachmentUris != null) {
                mapOf("media" to allMedia.takeIf { it.isNotEmpty() }?.joinToString("\n"))
            } else emptyMap()
        )
    }

    // ── Categories ───────────────────────────────────────────────────────────

    suspend fun updateCategory(category: Category) {
        // The return inside the inline ifEmpty lambda leaves updateCategory itself when no home is
        // active. Only name and sortOrder are written, so forUnpaid is not part of this write.
        val effectiveHomeId = homeId.ifEmpty { return }
        setData(
            categoriesRef(effectiveHomeId).b(category.id),
            mapOf(
                "name" to category.name,
                "sortOrder" to category.sortOrder
            ),
            true
        )
    }

    /* ── Payment history ──────────────────────────────────────────────────── */

    suspend fun unconfirmPayment(entryModelId: String, ownerId: String) {
        // The first argument is the one passed to historyRef and the second the one passed to .b;
        // only the first is checked for emptiness.
        if (entryModelId.isEmpty()) return
        historyRef(entryModelId).b(ownerId).updateData(
            mapOf(
                "paymentConfirmed" to false,
                "confirmedAt" to null
            )
        )
    }


    /** The file URLs of the documents filed under a deadline (the deadline editor's list). */
    suspend fun listDeadlineDocumentFiles(homeId: String, deadlineId: String): List<String> =
        RepositoryProvider.assetsRepository.loadDocumentsFor(homeId, true, "deadlineId", deadlineId).map { it.url }

    /** Stores a document's metadata (AttachmentUploadJob): the documents live in the assets repository. */
    suspend fun addDocument(document: HomeDocument): String = RepositoryProvider.assetsRepository.addDocument(document)

    private companion object {
        // Maximum size of each chunk from chunkedForFirestore; importBackupToNewHome splits tasks,
        // subtasks and history by it.
        const val FIRESTORE_BATCH_LIMIT = 400
    }
}
