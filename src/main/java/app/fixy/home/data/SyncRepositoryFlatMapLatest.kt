package app.fixy.home.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// flatMapLatest body of the homes flow: with no ids given it falls back to the
// current home id, and emits an empty list when there is still no home.
internal suspend fun FlowCollector<Any?>.emitHomesFlatMapLatest(
    homeIds: List<String>,
    repository: SyncRepository,
) {
    // An explicit id list wins. homeIdFlow is read once here, so a later home change alone does
    // not restart this inner flow.
    val homes = homeIds.ifEmpty {
        val id = repository.homeIdFlow.value
        if (id.isNotEmpty()) listOf(id) else emptyList()
    }
    // The empty case emits one empty list without opening any listener.
    val innerFlow = if (homes.isEmpty()) flowOf(emptyList())
    else channelFlow { observeHomes(homes, repository) }
    emitAll(innerFlow)
}
