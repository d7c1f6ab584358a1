package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.core.DeviceCalendar
import app.di.RepositoryProvider
import app.fixy.home.data.Home
import app.fixy.home.data.Task
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.TaskThread
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.TeamMember
import androidx.navigation.NavController
import viewmodel.HomeViewModel
import kotlinx.coroutines.launch

/**
 * Runs one UI action chosen by kind, casting payload and target to the types that kind expects, so
 * a mismatched pair throws ClassCastException on invoke. Kinds 0, 2, 4 and 5 write into a
 * MutableState. Kind 1 sets a chat title with a SuspendActions, kind 3 starts a team load, and any
 * other kind navigates to a task.
 */
class UiUpdateAction(private val kind: Int, private val payload: Any?, private val target: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (target as MutableState<String?>).value = (payload as DeviceCalendar).id
            // The second element wraps the same thread with SuspendActions code 1.
            1 -> (target as MutableState<Pair<String, Any?>?>).value = Pair(
                "Чат заказа «${(payload as TaskThread).taskTitle}»",
                SuspendActions(payload, 1)
            )
            2 -> (target as MutableState<Home?>).value = (payload as Home?)
            3 -> {
                (payload as HomeViewModel).let { vm ->
                    val homeId = (target as Home).id
                    // Nothing is launched when no user is signed in.
                    vm.auth.currentUser?.let { user ->
                        vm.viewModelScope.launch {
                            // The repository loads a team by its owner's uid: the signed-in owner's.
                            RepositoryProvider.firestoreRepository.loadTeam(user.uid)
                        }
                    }
                }
            }
            4 -> (target as MutableState<TeamMember?>).value = (payload as TeamMember?)
            // Only the inner task is stored; the category is dropped.
            5 -> (target as MutableState<Task?>).value = (payload as TaskWithCategory).task
            else -> {
                payload as NavController
                (target as TaskHistory).let { entry -> payload.navigate("task/${StringUtils.encodeSegment(entry.taskId)}") }
            }
        }
    }
}
