/*
 * Merges one listener per home document into a single Flow of homes sorted by name.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.addSnapshotListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun SyncRepository.homesFlow(effectiveIds: List<String>): Flow<List<Home>> = callbackFlow {
    // The cache is shared by all the listeners and keeps the latest home seen for each id.
    val byHome = mutableMapOf<String, Home>()
    var lastEmitted: List<Home>? = null
    fun emit() {
        val list = effectiveIds.mapNotNull { byHome[it] }
            .sortedBy { it.name }
        // Suppresses repeated emissions when a snapshot leaves the list unchanged.
        if (list != lastEmitted) {
            lastEmitted = list
            trySend(list)
        }
    }
    val regs = effectiveIds.map { hid ->
        homeDoc(hid).addSnapshotListener { snap, _ ->
            if (snap != null && snap.exists()) byHome[hid] = docToHome(snap) else byHome.remove(hid)
            emit()
        }
    }
    awaitClose { regs.forEach { it.remove() } }
}
