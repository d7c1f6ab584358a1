/*
 * Turns a snapshot listener on a home's contractors into a Flow of contractors sorted by name.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.addSnapshotListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Live contractors directory for [homeId]; sorted by name. */
fun SyncRepository.observeContractorsFlow(homeId: String): Flow<List<Contractor>> = callbackFlow {
  // A null snapshot sends an empty list, and the error argument is ignored.
  val reg = contractorsRef(homeId).addSnapshotListener { snap, _ ->
    trySend(
      (snap?.documents?.mapNotNull { docToContractor(it) } ?: emptyList()).sortedBy { it.name },
    )
  }
  // Unregisters the listener once the collector cancels.
  awaitClose { reg.remove() }
}
