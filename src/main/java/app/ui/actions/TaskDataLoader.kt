/*
 * Fetches task-linked data chosen by an integer mode and writes it into one shared MutableState,
 * so a caller can reuse that holder for subtasks, a passport item or a vehicle.
 */
package app.ui.actions

import app.fixy.home.data.Task
import di.RepositoryProvider
import androidx.compose.runtime.MutableState

// mode 0: record a step and reload the subtasks; 1: load the linked passport item; otherwise: load the linked vehicle
suspend fun TaskDataLoader(
    task: Task,
    homeId: String,
    stateRef: MutableState<Any?>,
    mode: Int,
) {
    when (mode) {
        0 -> {
            // A failed addStep is swallowed, so the subtask reload below still runs.
            runCatching {
                val syncRepo = RepositoryProvider.syncRepository()
                syncRepo.addStep(task, homeId)
            }
            // This call is unguarded, so a failure here propagates to the caller. It reads
            // task.homeId, not the homeId parameter.
            stateRef.value = RepositoryProvider.syncRepository().getSubtasksIn(task.homeId, task.id)
        }
        1 -> {
            val id = task.passportItemId
            if (id == null) {
                stateRef.value = null
                return
            }
            // A lookup failure stores null, the same as a missing id.
            val item = runCatching { RepositoryProvider.assetsRepository().getPassportItem(homeId, id) }.getOrNull()
            stateRef.value = item
        }
        else -> {
            val id = task.vehicleId
            if (id == null) {
                stateRef.value = null
                return
            }
            val veh = runCatching { RepositoryProvider.assetsRepository().getVehicle(homeId, id) }.getOrNull()
            stateRef.value = veh
        }
    }
}
