/*
 * Emits one task's subtask lists for a home by registering a listener object and removing it when
 * collection ends.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.addSnapshotListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<List<Subtask>>.observeSubtasksLatest(homeId: String, taskId: String, repository: SyncRepository) {
        emitAll(
            if (homeId.isEmpty()) flowOf(emptyList())
            else callbackFlow {
                // The listener gets this producer scope so it can push each mapped snapshot into
                // the flow.
                val reg = repository.subtasksRef(homeId, taskId).addSnapshotListener(SubtasksSnapshotListener(this, repository))
                awaitClose(SubtasksUnregister(reg))
            }
        )
    }
