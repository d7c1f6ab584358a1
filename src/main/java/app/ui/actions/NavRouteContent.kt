/*
 * Registers one composable destination per Screen route, passing the same user, nav controller and
 * view model to each, and renders a single task row with click callbacks bound to that task.
 * Reminders, Archive and Chat all use TaskListScreen and differ only in the flag each passes.
 */
package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import viewmodel.HomeViewModel
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile

fun NavGraphBuilder.NavRouteContent(
    navController: NavController,
    user: UserProfile?,
    viewModel: HomeViewModel?
) {
    composable(Screen.Home.route) { HomeContent(user, navController, viewModel) }

    composable(Screen.Budget.route) { renderHome(user, navController, viewModel) }

    composable(Screen.Reminders.route) {
        TaskListScreen(
            navController,
            user,
            viewModel,
            isReminders = true
        )
    }

    composable(Screen.Archive.route) {
        TaskListScreen(
            navController,
            user,
            viewModel
        )
    }

    composable(Screen.Chat.route) {
        TaskListScreen(
            navController,
            user,
            viewModel,
            isHome = true
        )
    }

    composable(Screen.Profile.route) {
        ProfileScreen(
            user = user,
            navController = navController,
            homeViewModel = viewModel
        )
    }
}

@Composable
fun TaskListItem(
    assetCategoryKeyMap: Map<String, String>,
    onEdit: (TaskWithCategory) -> Unit,
    onToggleComplete: ((TaskWithCategory) -> Unit)?,
    taskWithCategory: TaskWithCategory,
    scopedModifier: Modifier
) {
    val categoryName = taskWithCategory.task.homeId
    // The lookup is keyed by the task's homeId; a missing key becomes an empty string below.
    val categoryKey = assetCategoryKeyMap[categoryName]
    // Keyed on the callback and the task, so the same lambda is reused across recompositions until
    // either of them changes.
    val onEditClick = remember(onEdit, taskWithCategory) {
        { onEdit(taskWithCategory) }
    }
    var onToggleClick: (() -> Unit)? = null
    if (onToggleComplete != null) {
        onToggleClick = remember(onToggleComplete, taskWithCategory) {
            { onToggleComplete(taskWithCategory) }
        }
    }
    // A null onToggleComplete ends up as a no-op lambda, so the card always gets a non-null toggle
    // handler.
    showTaskCard(
        taskWithCategory,
        categoryKey.orEmpty(),
        onEditClick,
        onToggleClick ?: {},
        scopedModifier
    )
}
