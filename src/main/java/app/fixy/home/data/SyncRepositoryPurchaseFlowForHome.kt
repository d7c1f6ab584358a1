/*
 * Works like the proposals flow, but for purchase items. Each snapshot of the home's purchase
 * query becomes a list of PurchaseItem values offered to the channel until the collector stops.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.QuerySnap
import app.fixy.home.data.fs.addSnapshotListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private fun onPurchaseSnapshot(
    producer: ProducerScope<List<PurchaseItem>>,
    repository: SyncRepository,
    id: String,
    snap: QuerySnap?,
    e: Throwable?,
) {
    producer.trySend(snap?.documents?.mapNotNull { repository.docToPurchase(it, id) } ?: emptyList())
}

// channelFlow body: listens to the home's purchase items until the flow is closed.
internal suspend fun ProducerScope<List<PurchaseItem>>.observePurchaseForHome(
    repository: SyncRepository,
    id: String,
) {
    val ref = repository.purchaseRef(id)
    val reg = ref.addSnapshotListener { snap, e -> onPurchaseSnapshot(this, repository, id, snap, e) }
    // Suspends until the channel closes or the collector is cancelled, then unregisters the
    // listener so that no callbacks outlive the flow.
    awaitClose { reg.remove() }
}
