package app.fixy.home.data

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

private suspend fun ProducerScope<List<Proposal>>.observeProposalsAllHomes(homeIds: List<String>, repository: SyncRepository) {
                val lists = ConcurrentHashMap<String, List<Proposal>>()
                for (hid in homeIds) {
                    launch {
                        // Each home's latest list is kept; every emission sends all homes' proposals together.
                        repository.proposalsFlowForHome(hid).collect { lists[hid] = it; send(homeIds.flatMap { id -> lists[id].orEmpty() }) }
                    }
                }
}
