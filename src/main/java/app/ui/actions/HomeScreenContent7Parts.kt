package app.ui.actions

import app.fixy.home.data.PublicProfile
import routes.Routes
import runtime.MutableState
import viewmodel.HomeViewModel

// The footer actions of a profile (HomeScreenContent7), written from their calls there.

/** Kind 0 "Новое задание": the task editor with this person as assignee; else "Все задания": their tasks. */
class ProfileTasksAction(
    private val onClick: () -> Unit,
    private val navigator: androidx.navigation.NavController,
    private val profile: PublicProfile,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick()
        if (kind == 0) {
            navigator.navigate(DocumentScanner.buildAddUrl(assignee = profile.name))
        } else {
            navigator.navigate("tasks/worker/" + Routes.routeArg(profile.name))
        }
    }
}

/** Flips a flag (kind 29 "Как назвать у себя" opens the name sheet). */
class StateSwitchAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}

/** Sets a flag (kind 0 "Какие дома видит" opens the homes dialog). */
class StateSetAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** "Задания этого заказчика": shows the tasks of the given homes (an empty list keeps the selection). */
class OpenHomeTasksAction(
    private val onClick: () -> Unit,
    private val homeIds: List<String>,
    private val viewModel: HomeViewModel,
    private val navigator: androidx.navigation.NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick()
        viewModel.setHomeViewSelection(homeIds.toSet())
        navigator.navigate(Screen.Home.route)
    }
}
