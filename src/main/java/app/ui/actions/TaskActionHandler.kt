/*
 * Turns UI events into coroutine launches. Each factory captures task, profile and selected once
 * and returns a callback. Every call of that callback starts a new coroutine in scope and returns
 * at once.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.core.HomeActionsCommandsCoroutine
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Worker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SyncSelectedTask(
    scope: CoroutineScope,
    task: Task,
    profile: UserProfile,
    selected: MutableState<Task?>,
): (List<Worker>, String) -> Unit {
    // The callback does not wait for the work, so repeated calls run as parallel jobs.
    val lambda: (List<Worker>, String) -> Unit = { picked, note ->
        scope.launch { HomeActionsCommandsCoroutine(picked, task, note, profile, selected) }
    }
    return lambda
}

internal fun TogglePurchaseSync(
    scope: CoroutineScope,
    task: Task,
    profile: UserProfile,
    selected: MutableState<Task?>,
): (PurchaseItem, Boolean) -> Unit {
    // The item and the flag from the caller are passed on together with the captured task, profile
    // and selected state.
    val lambda: (PurchaseItem, Boolean) -> Unit = { item, linked ->
        scope.launch { PurchaseToggleCoroutine(task, item, linked, profile, selected) }
    }
    return lambda
}
