package app.fixy.home.data

import app.fixy.home.data.fs.addData
import app.fixy.home.data.fs.fetch
import app.fixy.home.data.fs.updateData
import kotlinx.coroutines.flow.MutableStateFlow
import util.Clock

class SyncRepository {

    /**
     * "" means no home is bound. Every method here that depends on the bound home returns early in
     * that case.
     */
    private val _homeIdFlow = MutableStateFlow("")
    private val _homeIdsFlow = MutableStateFlow<List<String>>(emptyList())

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
        // A blank task home falls back to the bound home. If both are empty, or the url is blank,
        // nothing is written and "" is returned.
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
        // Tips use only the history entry's own home and never fall back to the bound home, so an
        // entry without a home records nothing. A zero or negative amount is rejected too.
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
        val hid = homeId
        if (hid.isEmpty()) return ""
        val cleanName = name.trim()
        // The name is trimmed and compared ignoring case, so " Ana " matches an existing "ana".
        val existing = workersRef(hid).fetch().documents
            .mapNotNull { docToWorker(it) }
            .firstOrNull { it.name.equals(cleanName, ignoreCase = true) }
        val main = existing?.id ?: workersRef(hid).addData(mapOf("name" to cleanName))
        // This runs whether or not the worker already existed. It goes through addWorkerIn, which
        // returns the existing id in each home, so repeated calls do not add a second copy there.
        // The returned id is always the one in the bound home.
        toOtherHomes(hid) { h -> addWorkerIn(h, cleanName) }
        return main
    }

    /**
     * Add a worker to the given home, or return the id of a worker there with the same
     * name (case-insensitive).
     */
    suspend fun addWorkerIn(targetHomeId: String, name: String): String {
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
        val targetHomeId = if (task.homeId.isNotBlank()) task.homeId else homeId
        if (targetHomeId.isEmpty()) return
        tasksRef(targetHomeId).document(task.id).updateData(
            mapOf("pendingApproval" to false)
        )
    }

    /** Bind the home flow to a specific home. */
    fun bindHome(id: String) {
        if (_homeIdFlow.value != id) _homeIdFlow.value = id
    }

    /** Bind the multi-home flow to the given homes. */
    fun bindHomes(ids: List<String>) {
        // toList stores a separate copy, so later changes to the caller's list do not reach the
        // flow. Lists compare element by element in order, so the same ids reordered still count
        // as a change.
        val normalized = ids.toList()
        if (_homeIdsFlow.value != normalized) _homeIdsFlow.value = normalized
    }

    /**
     * Mark payment as confirmed.
     * Writes `paymentConfirmed=true` plus `confirmedAt=now` into the
     * completion-history document.
     */
    suspend fun confirmPayment(homeId: String, historyId: String) {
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
        val targetHomeId = if (task.homeId.isNotBlank()) task.homeId else homeId
        if (targetHomeId.isEmpty()) return ""
        // prevDate and prevIntervalDays keep the task's values at proposal time. The proposal then
        // still shows what it would change even if the task is edited later. The kind is stored by
        // enum name, so renaming a constant changes the stored string.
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

    suspend fun deleteHome(home: Home) {
        val hid = homeId
        if (hid.isEmpty()) return
        homeDoc(hid).delete()
    }

    suspend fun deletePurchaseItem(item: PurchaseItem) {
        val targetHomeId = if (item.homeId.isNotBlank()) item.homeId else homeId
        if (targetHomeId.isEmpty()) return
        // An empty id addresses no document, so nothing is deleted.
        if (item.id.isEmpty()) return
        purchaseRef(targetHomeId).document(item.id).delete()
    }

    suspend fun deleteSubtaskTemplate(template: SubtaskTemplate) {
        val hid = homeId
        if (hid.isEmpty()) return
        templatesRef(hid).document(template.id).delete()
    }

}
