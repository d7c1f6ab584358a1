package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.Task
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.coroutineScope
import repositories.RepositoryProvider

/**
 * Run by [TaskHandoffCoroutine] after a handoff or a saved progress note: loads the task again into
 * [taskFlow], and its done records, purchases and steps ([TaskDetailLoader] cases 1, 5 and 4) into
 * the detail's states. The other states are handed on by its callers and left as they are.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
suspend fun accumulateAgreements(
    profile: UserProfile,
    historyFlow: MutableState<*>,
    purchasesFlow: MutableState<*>,
    stepsFlow: MutableState<*>,
    homeAccess: MutableState<*>,
    hCalendar: MutableState<*>,
    tAnniv: MutableState<*>,
    tPets: MutableState<*>,
    tMeds: MutableState<*>,
    hCar: MutableState<*>,
    taskFlow: MutableState<*>,
    taskRole: MutableState<*>,
    myOwnedIds: MutableState<*>,
    homeState: MutableState<*>,
    homeTitle: String?,
) = coroutineScope {
    val old = taskFlow.value as? Task ?: return@coroutineScope
    val task = RepositoryProvider.syncRepository().getTaskIn(old.homeId, old.id) ?: return@coroutineScope
    (taskFlow as MutableState<Any?>).value = task
    TaskDetailLoader(1, task, task.homeId, historyFlow as MutableState<Any?>).invoke(this)
    TaskDetailLoader(5, task, task.homeId, purchasesFlow as MutableState<Any?>).invoke(this)
    TaskDetailLoader(4, task, task.homeId, stepsFlow as MutableState<Any?>).invoke(this)
}
