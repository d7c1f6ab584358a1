package app.fixy.home.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * emitAll suspends until the chosen flow completes, so a live home flow keeps this call running.
 */
class ObserveTasksFlatMapLatest(private val repository: SyncRepository) {
  // An empty home id yields a single empty list instead of querying a home.
  suspend fun invoke(collector: FlowCollector<List<TaskWithCategory>>, homeId: String) = collector.emitAll(if (homeId.isEmpty()) flowOf(emptyList()) else repository.tasksFlowForHome(homeId, false))
}
