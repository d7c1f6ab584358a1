/*
 * Merges the tasks of several homes into one list sent through a producer channel. One launched
 * coroutine per home collects that home's flow and resends all homes' latest lists, newest
 * createdAt first.
 */
package app.fixy.home.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/** Слушать все дома и слить ленты. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
private class ObserveAllTasksAllHomes(
    private val repository: SyncRepository,
    private val homeIds: List<String>,
) {
    suspend operator fun invoke(producerScope: ProducerScope<List<TaskWithCategory>>) {
            // With no homes, a single empty list is sent so the consumer still receives a value.
            if (homeIds.isEmpty()) {
                producerScope.send(emptyList())
            } else {
                val byHome = mutableMapOf<String, List<TaskWithCategory>>()
                for (hId in homeIds) {
                    producerScope.launch {
                        repository.tasksFlowForHome(hId, true).collect { list ->
                            byHome[hId] = list
                            val merged = byHome.values.flatten()
                                .sortedByDescending { it.task.createdAt }
                            producerScope.send(merged)
                        }
                    }
                }
            }
        }
}
