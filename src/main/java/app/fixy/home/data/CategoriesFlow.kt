/*
 * Wraps snapshot listeners on a home's categories and history collections in Flows. Each snapshot
 * is mapped, sorted and sent as a whole new list. The listener is removed when the collector
 * stops.
 */
package app.fixy.home.data

import app.fixy.home.data.fs.addSnapshotListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Категории конкретного дома.
 */
fun SyncRepository.categoriesFlowForHome(id: String): Flow<List<Category>> = callbackFlow {
    val ref = categoriesRef(id)
    val reg = ref.addSnapshotListener { snap, _ ->
        val list = snap?.documents
            ?.mapNotNull { docToCategory(it) }
            ?.sortedWith(compareBy({ it.sortOrder }, { it.name }))
            ?: emptyList()
        trySend(list)
    }
    awaitClose { reg.remove() }
}

/** История выполнений дома. */
fun SyncRepository.historyFlowForHome(id: String): Flow<List<TaskHistory>> = callbackFlow {
    val ref = historyRef(id)
    val reg = ref.addSnapshotListener { snap, _ ->
        val list = snap?.documents
            ?.mapNotNull { docToHistory(it) }
            ?.sortedByDescending { it.doneAt }
            ?: emptyList()
        trySend(list)
    }
    awaitClose { reg.remove() }
}
