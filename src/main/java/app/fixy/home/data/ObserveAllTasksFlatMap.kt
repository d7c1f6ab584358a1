/*
 * Streams one home's tasks to a collector, or a single empty list when the id is empty. emitAll
 * returns only once the repository flow completes.
 */
package app.fixy.home.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/** Лента `flatMapLatest` по текущему домашнему id. */
public class ObserveAllTasksFlatMap(
    private val repository: SyncRepository,
) {
    public suspend operator fun invoke(
        collector: FlowCollector<List<TaskWithCategory>>,
        homeId: String,
    ) {
        val flow = if (homeId.isEmpty()) {
            flowOf(emptyList())
        } else {
            repository.tasksFlowForHome(homeId, true)
        }
        collector.emitAll(flow)
    }
}
