/*
 * Streams a home's workers as a Flow, emitting them sorted by name on each snapshot and removing
 * the listener when collection ends.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.addSnapshotListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun SyncRepository.workersFlowForHome(id: String): Flow<List<Worker>> = callbackFlow {
    // Documents that docToWorker turns into null are dropped before sorting.
    val reg = workersRef(id).addSnapshotListener { snap, _ ->
        val list = (snap?.documents?.mapNotNull { d -> docToWorker(d) } ?: emptyList()).sortedBy { it.name }
        trySend(list)
    }
    awaitClose { reg.remove() }
}
