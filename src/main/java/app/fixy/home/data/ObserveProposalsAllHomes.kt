package app.fixy.home.data

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

private suspend fun ProducerScope<List<Proposal>>.observeProposalsAllHomes(homeIds: List<String>, repository: SyncRepository) {
                for (hid in homeIds) {
                    launch {
                        // Each home sends its own list; emissions are per home, never merged.
                        repository.proposalsFlowForHome(hid).collect { send(it) }
                    }
                }
}
