package app.fixy.home.data

import aa.g0_2
import app.fixy.home.data.fs.setData
import app.fixy.home.data.fs.updateData

class SyncRepository {

    // ── Tasks ────────────────────────────────────────────────────────────────

    /**
     * Holds the latest tasks, categories and subtasks and joins them into
     * [TaskWithCategory] rows.
     */
    class TaskJoinHolder {
        var tasks: List<Task> = emptyList()
        var categories: List<Category> = emptyList()
        var subtasks: List<Subtask> = emptyList()

        fun build(showCompleted: Boolean): List<TaskWithCategory> {
            val catMap = categories.associateBy { it.id }
            val subtasksByTask = subtasks.groupBy { it.taskId }
            // sortedBy is stable, so open tasks come before completed ones and each group keeps
            // its input order.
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
        // The item's own homeId wins, and the repository homeId is used only when it is blank.
        // Nothing is written without both a home and an item id.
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
        // New URIs go first, then the existing ones, with duplicates dropped; new [a, b] over
        // existing [b, c] gives a, b, c.
        val allReceipts = when {
            receiptUris == null -> item.receiptList()
            else -> (receiptUris + item.receiptList()).distinct()
        }
        // When unmarking, every bought field is written as null, so no stale buyer or price
        // remains beside isBought = false.
        val updates = mutableMapOf<String, Any?>(
            "isBought" to purchased,
            "boughtAt" to if (purchased) g0_2.w() else null,
            "boughtByName" to if (purchased) receiptName else null,
            "boughtByUid" to if (purchased) receiptUid else null,
            "boughtPrice" to if (purchased) boughtPrice else null
        )
        // The receipts field is written only when receiptUris is given, so a null list keeps the
        // stored receipts. A merged empty list is stored as null, not as an empty string.
        if (receiptUris != null) {
            updates["receipts"] = allReceipts.takeIf { it.isNotEmpty() }?.joinToString("\n")
        }
        purchaseRef(effectiveHomeId).b(item.id).updateData(updates)
    }

    suspend fun setStruck(item: PurchaseItem, struck: Boolean, struckByName: String) {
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
        val effectiveHomeId = homeId
        if (effectiveHomeId.isEmpty() || subtask.id.isEmpty()) return
        // Same merge as receipts: new attachments first, existing after, duplicates dropped.
        val allMedia = when {
            attachmentUris == null -> subtask.attachmentList()
            else -> (attachmentUris + subtask.attachmentList()).distinct()
        }
        subtasksRef(effectiveHomeId).b(subtask.id).updateData(
            mapOf(
                "isDone" to done,
                "doneAt" to if (done) g0_2.w() else null,
                "doneByName" to if (done) doneByName else null,
                "media" to if (attachmentUris != null) {
                    allMedia.takeIf { it.isNotEmpty() }?.joinToString("\n")
                } else null
            )
        )
    }

    // ── Categories ───────────────────────────────────────────────────────────

    suspend fun updateCategory(category: Category) {
        // Returns from the function, not the lambda, so nothing is written while no home is set.
        val effectiveHomeId = homeId.ifEmpty { return }
        categoriesRef(effectiveHomeId).b(category.id).setData(
            mapOf(
                "name" to category.name,
                "sortOrder" to category.sortOrder
            )
        )
    }

    /* ── Payment history ──────────────────────────────────────────────────── */

    suspend fun unconfirmPayment(entryModelId: String, ownerId: String) {
        if (entryModelId.isEmpty()) return
        historyRef(entryModelId).b(ownerId).updateData(
            mapOf(
                "paymentConfirmed" to false,
                "confirmedAt" to null
            )
        )
    }

    private companion object
}
