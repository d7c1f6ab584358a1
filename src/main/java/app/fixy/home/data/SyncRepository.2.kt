package app.fixy.home.data

import app.fixy.home.data.fs.addData
import app.fixy.home.data.fs.fetch
import app.fixy.home.data.fs.newDocument
import ha.l_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import util.Clock

class SyncRepository(
    private val db: l_2,
    /** Home ids that category writes are mirrored to. */
    private val homeIdsFlow: StateFlow<List<String>>
) {
    /** Run [write] against every non-empty home other than [home]. Best effort. */
    private suspend fun toOtherHomes(home: String, write: suspend (String) -> Unit) {
        // The current home and empty ids are skipped. runCatching swallows each failure, so one
        // failing home does not stop the rest.
        homeIdsFlow.value
            .filter { it != home && it.isNotEmpty() }
            .forEach { runCatching { write(it) } }
    }

    /** Workers of a specific home. */
    fun workersFlowForHome(home: String) = flow<List<MemberInfo>> {
        // This polls until the collector cancels. A new list is emitted every 1.5 s even if
        // nothing changed, and a missing name becomes "".
        while (true) {
            val snap = fetch(workersRef(home)).documents.map { d ->
                MemberInfo(
                    uid = d.id,
                    name = d.getString("name") ?: ""
                )
            }
            emit(snap)
            kotlinx.coroutines.delay(1_500L)
        }
    }

    fun workersRef(home: String) = homeDoc(home).collection("workers")

    /** Add a category. Reuses an existing one with the same name. */
    suspend fun addCategory(name: String, forUnpaid: Boolean): String? {
        val home = homeId
        // An empty home returns "" rather than null, and nothing is mirrored.
        if (home.isEmpty()) return ""
        val trimmed = name.trim()
        // Check existing by fetching the collection
        val existing = fetch(categoriesRef(home)).documents
            .mapNotNull { docToCategory(it) }
            .find { it.name.equals(trimmed, ignoreCase = true) }
        // Names match after trimming and ignoring case, so " Tools " reuses "tools". Mirroring
        // still runs when an existing id is reused.
        val id = existing?.id ?: addData(categoriesRef(home), categoryData(trimmed, forUnpaid))
        // mirror to the other homes — best effort
        toOtherHomes(home) { addCategoryIn(it, trimmed, forUnpaid) }
        return id
    }

    /** Idempotent category creation by name in a specific home. */
    suspend fun addCategoryIn(home: String, name: String, forUnpaid: Boolean): String? {
        val trimmed = name.trim()
        // The name is trimmed first, so a whitespace-only name is rejected with "".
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
        if (home.isEmpty() || amount <= 0) return 0.0
        val taskRef = historyRef(home).document(taskId)
        // The entry id is allocated outside the transaction body, so if the body runs more than
        // once it overwrites the same entry instead of adding another.
        val entryRef = tipsRef(home).newDocument()
        // Transaction: first the task doc, then the sub-collection entry.
        return db.runTransaction { tx ->
            val taskSnap = tx.get(taskRef)
            // A missing task yields -1.0 and writes nothing, which keeps it distinct from the 0.0
            // returned for rejected input.
            if (!taskSnap.exists) return@runTransaction -1.0
            // add the entry
            val entry = mapOf(
                "taskId" to taskId, "amount" to amount,
                "date" to Clock.millis(), "receipt" to receipt
            )
            tx.set(entryRef, entry)
            // bump the task's totals
            val prev = taskSnap.getDouble("payAmount") ?: 0.0
            taskRef.update("payAmount" to (prev + amount), "payReceipt" to receipt)
            prev + amount
        }
    }

    /** Add an item to the purchase list, linked to a task. */
    suspend fun addPurchaseItem(
        task: Task, name: String, qty: Double? = null, approxPrice: Double? = null,
        note: String? = null, address: String? = null,
        createdByName: String? = null, createdByUid: String? = null
    ): String? {
        // The task's own home takes precedence, and a blank one falls back to the current homeId.
        val home = task.homeId.takeIf { it.isNotBlank() } ?: homeId
        if (home.isEmpty() || name.isBlank()) return ""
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
        // The url is appended at the end and is not deduplicated.
        setReceipts(item, item.receiptList() + url)
    }

    /** Add a subtask to a task. */
    suspend fun addStep(task: Task, name: String) {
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
        val existing = fetch(templatesRef(home)).documents
            .find { it.getString("name")?.equals(trimmed, ignoreCase = true) == true }
        return existing?.id
            ?: addData(templatesRef(home), mapOf("name" to trimmed))
    }
}
