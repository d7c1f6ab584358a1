/*
 * Builds a coroutine block that marks one purchase item as bought or not bought, then reloads the
 * task's purchase items into the given Compose state.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.core.RepositoryProvider
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing runs at call time; the caller must launch the returned block in a scope for the update
 * and reload to happen.
 */
internal fun setPurchasedAndReload(
    task: Task,
    item: PurchaseItem,
    purchased: Boolean,
    profile: UserProfile,
    price: Double?,
    receiptPhotos: List<String>,
    purchaseItems: MutableState<List<PurchaseItem>>,
): suspend CoroutineScope.() -> Unit = {
    // A failed update is ignored; the list is reloaded either way
    runCatching {
        RepositoryProvider.syncRepository.setPurchased(
            item,
            purchased,
            profile.displayName,
            price,
            receiptPhotos,
            profile.uid,
        )
    }
    purchaseItems.value = RepositoryProvider.syncRepository.loadPurchaseItems(task.homeId, task.id)
}
