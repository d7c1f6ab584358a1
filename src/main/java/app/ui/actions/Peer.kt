/*
 * Immutable value pairing an owner and a worker by uid and name.
 */
package app.ui.actions

data class Peer(
    val ownerUid: String,
    val workerUid: String,
    val name: String,
    val ownerName: String,
    val workerName: String,
)
