package app.fixy.home.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * emitAll stays suspended while the workers flow for homeId keeps emitting.
 */
class ObserveWorkersFlatMapLatest(private val repository:SyncRepository) {
  // An empty home id yields a single empty list instead of querying a home.
  suspend fun invoke(collector: FlowCollector<List<Worker>>, homeId:String) = collector.emitAll(if (homeId.isEmpty()) flowOf(emptyList()) else repository.workersFlowForHome(homeId))
}
