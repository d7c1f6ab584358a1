/*
 * Runs one contractor sync call as a suspend block. Kind 0 saves the contractor and selects the
 * returned id. Any other kind deletes it and clears the selection when the selection pointed at
 * it. Both paths then turn off the saving flag.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Contractor
import kotlinx.coroutines.CoroutineScope
import services.RepositoryProvider

// Kind 0 saves the contractor, any other kind deletes it.
class ContractorSyncJob(
    private val contractor: Contractor,
    private val selectedId: MutableState<String?>,
    private val saving: MutableState<Boolean>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val id = RepositoryProvider.syncRepository().saveContractor(contractor)
                // An empty id keeps the previous selection.
                if (id.length > 0) {
                    selectedId.value = id
                }
                saving.value = false
            }
            else -> {
                RepositoryProvider.syncRepository().deleteContractor(contractor)
                if (selectedId.value == contractor.id) {
                    selectedId.value = null
                }
                saving.value = false
            }
        }
    }
}
