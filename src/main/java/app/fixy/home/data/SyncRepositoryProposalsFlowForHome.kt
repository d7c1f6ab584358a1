/*
 * Turns one home's proposals query into a flow. Each snapshot is mapped through the repository
 * into Proposal values and offered to the channel, and the listener stays registered until the
 * collector goes away.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.QuerySnap
import app.fixy.home.data.fs.addSnapshotListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal fun onProposalsSnapshot(
    producer: ProducerScope<List<Proposal>>,
    repository: SyncRepository,
    id: String,
    snap: QuerySnap?,
    e: Throwable?,
) {
    // Documents the mapper rejects are dropped, and a null snapshot sends an empty list.
    producer.trySend(snap?.documents?.mapNotNull { repository.docToProposal(it, id) } ?: emptyList())
}

// channelFlow body: listens to the home's proposals until the flow is closed.
internal suspend fun ProducerScope<List<Proposal>>.observeProposalsForHome(
    repository: SyncRepository,
    id: String,
) {
    val ref = repository.proposalsRef(id)
    val reg = ref.addSnapshotListener { snap, e -> onProposalsSnapshot(this, repository, id, snap, e) }
    awaitClose { reg.remove() }
}
