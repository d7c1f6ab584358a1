package app.fixy.home.data

import aa.Clock
import app.fixy.home.data.fs.Doc
import app.fixy.home.data.fs.QuerySnap
import app.fixy.home.data.fs.addData
import app.fixy.home.data.fs.fetch
import app.fixy.home.data.fs.updateData
import app.fixy.home.data.fs.whereEq
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SyncRepository {

    fun observeWorkers(): Flow<List<Worker>> =
        homeIdFlow.flatMapLatest { hid -> workersFlowForHome(hid) }

    /** Workers of one specific home; an empty id gives an empty list. */
    fun observeWorkersIn(hid: String): Flow<List<Worker>> =
        if (hid.isEmpty()) flowOf(emptyList()) else workersFlowForHome(hid)

    /** Merged, sorted worker stream across [homeIds]. */
    fun observeWorkersAllHomes(homeIds: List<String>): Flow<List<Worker>> = channelFlow {
        // With no homes, the flow emits one empty list and completes.
        if (homeIds.isEmpty()) { send(emptyList()); return@channelFlow }
        val mutex = Mutex()
        // A slot stays null until its home first emits, so early emissions hold only the homes
        // heard from so far.
        val buckets = arrayOfNulls<List<Worker>>(homeIds.size)
        val jobs = homeIds.mapIndexed { idx, hid ->
            launch {
                workersFlowForHome(hid).collect { list ->
                    mutex.withLock {
                        buckets[idx] = list
                        val merged = buckets.flatMap { it ?: emptyList() }
                            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
                        send(merged)
                    }
                }
            }
        }
        // This keeps the channel open until the downstream collector stops, then cancels the
        // per-home collectors.
        awaitClose { jobs.forEach { it.cancel() } }
    }

    fun observeTasks(): Flow<List<Task>> =
        homeIdFlow.flatMapLatest { hid -> tasksByHome(hid) }

    /** Merged task stream across [homeIds]. */
    fun observeTasksAllHomes(homeIds: List<String>): Flow<List<Task>> = channelFlow {
        if (homeIds.isEmpty()) { send(emptyList()); return@channelFlow }
        val mutex = Mutex()
        val buckets = arrayOfNulls<List<Task>>(homeIds.size)
        val jobs = homeIds.mapIndexed { idx, hid ->
            launch {
                tasksByHome(hid).collect { list ->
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

    fun observeSubtasks(taskId: String): Flow<List<Subtask>> =
        homeIdFlow.flatMapLatest { hid -> subtasksByTask(hid, taskId) }

    fun observeSubtaskTemplates(): Flow<List<SubtaskTemplate>> =
        homeIdFlow.flatMapLatest { hid -> subtaskTemplatesByHome(hid) }

    fun observePurchaseItems(): Flow<List<PurchaseItem>> =
        homeIdFlow.flatMapLatest { hid -> purchaseItemsByHome(hid) }
            .debounce(200)

    fun observeProposals(): Flow<List<Proposal>> =
        homeIdFlow.flatMapLatest { hid -> proposalsByHome(hid) }
            .debounce(200)

    /** Merged proposal stream across [homeIds]. */
    fun observeProposalsAllHomes(homeIds: List<String>): Flow<List<Proposal>> = channelFlow {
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
        // The trimmed address is what gets stored and compared, and the comparison ignores case.
        val a = address.trim()
        if (originHome.isEmpty() || a.isEmpty()) return
        val existing = fetch(contractorsRef(originHome))
            .documents.mapNotNull { docToContractor(it) }
        val already = existing.any {
            it.address.equals(a, ignoreCase = true) || it.name.equals(a, ignoreCase = true)
        }
        if (already) return
        addData(contractorsRef(originHome), mapOf("name" to a, "address" to a, "phone" to ""))
        // Each home repeats the duplicate check before adding, so the chain stops at any home that
        // already lists the address as a name or address.
        toOtherHomes(originHome) { hid -> rememberAddressIn(hid, a) }
    }

    suspend fun renameWorkerIn(hid: String, worker: Worker, newName: String) {
        if (hid.isEmpty() || newName.isBlank()) return
        updateData(workersRef(hid).document(worker.id),
            mapOf("name" to newName.trim()))
    }

    suspend fun renameCategoryIn(hid: String, category: Category, newName: String) {
        if (hid.isEmpty() || newName.isBlank()) return
        updateData(categoriesRef(hid).document(category.id),
            mapOf("name" to newName.trim()))
    }

    suspend fun removeReceipt(item: PurchaseItem, storagePath: String) {
        // Only the first matching path is removed. If the path is absent, the unchanged list is
        // still written.
        setReceipts(item, item.receiptList() - storagePath)
    }

    /** Makes the task's stored subtasks match [items]: known ones are renamed,
     *  new ones are added and the rest are deleted. */
    suspend fun replaceSubtasks(taskId: String, items: List<Subtask>, homeId: String = "") {
        // A blank homeId falls back to the active home.
        val hid = homeId.ifBlank { this.homeId }
        if (hid.isEmpty()) return
        val existing = fetch(whereEq(subtasksRef(hid), "taskId", taskId)).documents
        val existingIds = existing.map { it.id }.toSet()
        val keepIds = mutableSetOf<String>()
        items.forEach { st ->
            if (st.id.isNotBlank() && st.id in existingIds) {
                updateData(subtasksRef(hid).document(st.id), mapOf("name" to st.name))
                keepIds.add(st.id)
            } else {
                val newId = addData(subtasksRef(hid), mapOf(
                    "taskId" to taskId, "name" to st.name, "isDone" to false
                ))
                keepIds.add(newId)
            }
        }
        // This runs after the loop so that newly added ids are already in keepIds and are not
        // deleted.
        existing.filter { it.id !in keepIds }.forEach { it.reference.delete() }
    }

    /** Stores the proposal's new status and resolution time. The home comes from
     *  the proposal itself, else from the active home. */
    suspend fun resolveProposal(p: Proposal, status: ProposalStatus) {
        val hid = p.homeId.ifBlank { homeId }
        if (hid.isEmpty() || p.id.isEmpty()) return
        // The status is stored as the enum constant's name, so renaming a constant changes the
        // stored value.
        updateData(proposalsRef(hid).document(p.id), mapOf(
            "status" to status.name,
            "resolvedAt" to Clock.now()
        ))
    }

    /** Clears the payment fields of a history entry. */
    suspend fun resetPayment(hid: String, id: String) {
        if (hid.isEmpty()) return
        updateData(historyRef(hid).document(id), mapOf(
            "paidAmount" to 0.0, "paidAt" to null,
            "paymentConfirmed" to false, "confirmedAt" to null
        ))
    }

}
