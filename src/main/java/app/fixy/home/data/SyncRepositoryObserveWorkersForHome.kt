package app.fixy.home.data

import kotlinx.coroutines.channels.ProducerScope

// Collects the workers of one home into byHome and sends the combined list on every change.
internal suspend fun ProducerScope<List<Worker>>.observeWorkersForHome(
    repository: SyncRepository,
    homeId: String,
    byHome: MutableMap<String, List<Worker>>,
) {
    repository.workersFlowForHome(homeId).collect {
        byHome[homeId] = it
        // A worker in several homes appears once, keyed by id, and the combined list is ordered by
        // name.
        send(byHome.values.flatten().distinctBy { w -> w.id }.sortedBy { w -> w.name })
    }
}
