/*
 * Writes one contractor into several homes through the sync repository. With no saved group, it
 * saves a blank-id copy into each listed home. Otherwise it saves into each grouped home using
 * that home's existing id.
 */
package app.ui.actions

import app.fixy.home.data.Contractor
import app.fixy.home.data.RepositoryProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SyncContractorToHomesJob(private val savedContractor: MergedGroup<Contractor>?, private val contractorOrTasks: List<String>, private val contractor: Contractor) {
    internal suspend fun CoroutineScope.run() {
        // Any failure stops the loop; all but cancellation are discarded
        runCatching {
            // contractorOrTasks is used only when no saved group exists.
            if (savedContractor == null) {
                for (homeId in contractorOrTasks) {
                    RepositoryProvider.syncRepository().saveContractorIn(homeId, contractor.copy(id = ""))
                }
            } else {
                for ((otherId, c) in savedContractor.items) {
                    RepositoryProvider.syncRepository().saveContractorIn(otherId, contractor.copy(id = c.id))
                }
            }
        }.onFailure { if (it is CancellationException) throw it }
    }
}
