package app.fixy.home.data

import app.fixy.home.data.fs.fetch
import app.fixy.home.data.fs.whereEq
import dd.l0_2
import dd.x0_2
import dd.z0_2

/**
 * Each getter comes in two forms. The plain one uses the currently selected home and returns null
 * or an empty list when none is selected. The In form takes the home id explicitly.
 */
class SyncRepository {

    private val _homeIdFlow: l0_2
    val homeIdFlow: x0_2
    val homeIdsFlow: x0_2

    // Empty when no home is selected.
    val homeId: String get() = (_homeIdFlow as z0_2).value as String

    suspend fun getCategory(categoryId: String): Category? {
        val hId = homeId
        if (hId.isEmpty()) return null
        val snap = fetch(categoriesRef(hId).b(categoryId))
        // A missing document also yields null.
        return if (snap.exists()) docToCategory(snap) else null
    }

    suspend fun getCategoryIn(homeId: String, categoryId: String): Category? {
        // An empty id returns null before any path is built.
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

    suspend fun getHomeById(homeId: String): Home? {
        if (homeId.isEmpty()) return null
        val snap = fetch(homeDoc(homeId))
        return if (snap.exists()) docToHome(snap) else null
    }

    suspend fun getSubtasks(taskId: String): Collection<Subtask> {
        val hId = homeId
        if (hId.isEmpty()) return emptyList()
        val q = subtasksRef(hId).whereEq("taskId", taskId)
        // Documents for which docToSubtask returns null are skipped rather than failing the whole
        // list.
        return fetch(q).documents.mapNotNull(::docToSubtask)
    }

    suspend fun getSubtasksIn(homeId: String, taskId: String): Collection<Subtask> {
        if (homeId.isEmpty()) return emptyList()
        val q = subtasksRef(homeId).whereEq("taskId", taskId)
        return fetch(q).documents.mapNotNull(::docToSubtask)
    }

    suspend fun getTask(taskId: String): Task? {
        // The home id is read once, so the empty check, the path and the id passed to docToTask
        // all refer to the same home, even if the selection changes while fetch suspends.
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

}
