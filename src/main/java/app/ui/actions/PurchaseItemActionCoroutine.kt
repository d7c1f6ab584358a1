package app.ui.actions

import app.core.RepositoryProvider
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class PurchaseItemActionCoroutine(
    val task: Task,
    val item: PurchaseItem,
    val address: String,
    val itemsState: g2.a1_2,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellation is rethrown; any other failure in this block, including one from syncRepository(), is dropped silently.
        runCatching {
            val repository = RepositoryProvider.syncRepository()
            // Only 0 and 1 are matched; any other mode, such as 2 or -1, adds a receipt.
            when (mode) {
                0 -> repository.setBuyAddress(item, address)
                1 -> repository.removeReceipt(item, address)
                else -> repository.addReceipt(item, address)
            }
        }.onFailure { if (it is CancellationException) throw it }
        // The list is reloaded whether or not the update succeeded.
        val refreshed =
            RepositoryProvider.syncRepository().loadPurchaseItems(task.homeId, task.id)
        itemsState.value = refreshed
    }
}
