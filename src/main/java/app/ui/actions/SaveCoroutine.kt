package app.ui.actions

import androidx.compose.runtime.MutableState
import app.core.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope

/**
 * The save block of [TaskSaveAction]: adds a purchase item to the task (name, quantity, price, note, where to buy),
 * as the profile's user, then clears [saving].
 */
internal fun SaveCoroutine(
    task: Task, name: String, qty: Double?, price: Double?, note: String?, address: String?,
    profile: UserProfile, saving: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    try {
        RepositoryProvider.syncRepository.addPurchaseItem(task, name, qty, price, note, address, profile.displayName, profile.uid)
    } finally {
        saving.value = false
    }
}
