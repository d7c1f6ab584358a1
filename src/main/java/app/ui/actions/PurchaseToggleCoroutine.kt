package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile

/** A purchase item of the task struck out or back (as PurchaseSyncCoroutine.sync does); [selected] then shows the task as stored. */
internal suspend fun PurchaseToggleCoroutine(task: Task, item: PurchaseItem, struck: Boolean, profile: UserProfile, selected: MutableState<Task?>) {
    val sync = RepositoryProvider.syncRepository
    runCatching { sync.setStruck(item, struck, profile.displayName) }
    selected.value = sync.getTaskIn(task.homeId, task.id) ?: task
}
