/*
 * Merges task history from several homes into one list sent through a producer channel. The list
 * is sent again, newest doneAt first, each time any home's flow emits.
 */
package app.fixy.home.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/** Все дома, как [ObserveAllTasksAllHomes]. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
private class ObserveAllHistoryAllHomes(
    private val repository: SyncRepository,
    private val homeIds: List<String>,
) {
    suspend operator fun invoke(producerScope: ProducerScope<List<TaskHistory>>) {
            if (homeIds.isEmpty()) {
                producerScope.send(emptyList())
            } else {
                // Holds each home's latest list. A home appears only after its first emission, and
                // a new emission replaces its entry rather than appending to it.
                val byHome = mutableMapOf<String, List<TaskHistory>>()
                for (hId in homeIds) {
                    producerScope.launch {
                        repository.historyFlowForHome(hId).collect { list ->
                            byHome[hId] = list
                            val merged = byHome.values.flatten()
                                .sortedByDescending { it.doneAt }
                            producerScope.send(merged)
                        }
                    }
                }
            }
        }
}
