/*
 * Streams a home's tips as a Flow of parsed lists, removing the snapshot listener when collection
 * ends.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.addSnapshotListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun SyncRepository.tipsFlowForHome(id: String): Flow<List<Tip>> = callbackFlow {
    // A null snapshot emits an empty list, and documents without data are skipped.
    val reg = tipsRef(id).addSnapshotListener { snap, _ ->
        trySend(snap?.documents?.mapNotNull { Tip.fromMap(it.id, id, it.data ?: return@mapNotNull null) } ?: emptyList())
    }
    awaitClose { reg.remove() }
}
