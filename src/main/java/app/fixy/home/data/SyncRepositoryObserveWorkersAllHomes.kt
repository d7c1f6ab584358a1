package app.fixy.home.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

// channelFlow body: sends an empty list when there are no homes, otherwise
// observes the workers of every home in its own coroutine.
internal suspend fun ProducerScope<List<Worker>>.observeWorkersAllHomes(
    homeIds: List<String>,
    repository: SyncRepository,
) {
    // With no homes there are no collectors to send, so the empty list is the only emission.
    if (homeIds.isEmpty()) send(emptyList())
    else {
        // One map is shared by every per-home collector, so each send carries the workers of all
        // homes reported so far.
        val byHome = mutableMapOf<String, List<Worker>>()
        homeIds.forEach { homeId ->
            launch {
                observeWorkersForHome(repository, homeId, byHome)
            }
        }
    }
}
