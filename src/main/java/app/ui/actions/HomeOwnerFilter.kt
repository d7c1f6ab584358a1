package app.ui.actions

import app.fixy.home.data.Home
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 pairs each emitted list with [uid]; any other mode passes on only the
 * homes owned by [uid] directly or through its "clients_" account.
 */
class HomeOwnerFilter(
    private val downstream: FlowCollector<Any?>,
    private val uid: String,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit(Pair(uid, value as List<*>))
            else -> {
                // A non-Home element throws here. An empty list is still emitted, as an empty
                // list.
                val homes = (value as List<*>).filter {
                    val home = it as Home
                    // For uid "u1", homes owned by "u1" or "clients_u1" pass. Any other owner is
                    // dropped.
                    home.ownerUid == uid || home.ownerUid == "clients_$uid"
                }
                downstream.emit(homes)
            }
        }
    }
}
