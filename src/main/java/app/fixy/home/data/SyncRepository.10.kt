package app.fixy.home.data

import aa.g0_2

import app.fixy.home.data.fs.addData
import app.fixy.home.data.fs.fetch
import app.fixy.home.data.fs.setData
import app.fixy.home.data.fs.updateData

class SyncRepository {

    // ---- Contractors: save into the active home and copy a new one into the other homes ----

    suspend fun saveContractor(contractor: Contractor): String {
        val home = getHomeId()
        // An empty home id writes nothing and returns "", which callers get instead of an id.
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
                    .mapNotNull { it.docToContractor() }
                // Names are compared ignoring case, and only the incoming name is trimmed, so "
                // Bob" never blocks an existing "bob".
                if (existing.none { it.name.equals(contractor.name.trim(), ignoreCase = true) }) {
                    // The id is empty on this branch, so every copy is added as a new document
                    // with its own id in that home.
                    saveContractorIn(other, contractor)
                }
            }
            // Only the active home's new id is returned, never an id from a copied home.
            newId
        }
    }

    /** Write a contractor copy into an explicit home (propagation target). */
    suspend fun saveContractorIn(home: String, contractor: Contractor): String {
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
        // The active home id is also this home's document id.
        val uid = getHomeId()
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
        // The task's own home wins, and a blank value falls back to the active home.
        val home = task.homeId.ifBlank { getHomeId() }
        if (home.isEmpty()) return ""
        // Extra items with blank titles are dropped before saving.
        val extras = task.extraItems.filter { it.title.isNotBlank() }.map { it.toMap() }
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
            // Approval fields are sent only when a pending task is created; later saves leave them
            // out of the map.
            mapOf(
                "pendingApproval" to true,
                "createdByUid" to task.createdByUid,
                "createdByName" to task.createdByName
            ) else emptyMap()
        return if (task.id.isEmpty()) {
            addData(tasksRef(home), data)
        } else {
            setData(tasksRef(home).b(task.id), data, true)
            task.id
        }
    }

    /** A worker's progress note on a task. */
    suspend fun saveProgress(task: Task, note: String?) {
        val home = task.homeId.ifBlank { getHomeId() }
        if (home.isEmpty()) return
        // A null or blank note is stored as null.
        updateData(
            tasksRef(home).b(task.id),
            mapOf(
                "progressNote" to note?.trim()?.takeIf { it.isNotBlank() },
                "lastProgressAt" to g0_2.w()
            )
        )
    }

}
