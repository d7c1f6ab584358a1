package app.core

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.fixy.home.data.UserProfile
import app.ui.actions.BossesScreen
import app.ui.actions.CatalogsScreen
import app.ui.actions.ClientsScreen
import app.ui.actions.ComposableRoute
import app.ui.actions.ComposableRoute2
import app.ui.actions.HomesScreen
import app.ui.actions.InvitesScreen
import app.ui.actions.MainScreens
import app.ui.actions.NavRouteContent
import app.ui.actions.ProposeTaskScreen
import app.ui.actions.TaskDetailsSections
import app.ui.actions.WorkLogScreen
import viewmodel.HomeViewModel

/** The NavHost's graph builder ProfileSectionLambda 1 hands to it (kind 1, written from that call): the route table,
 *  [NavRouteContent], and the app's other routes, with the navigator, the profile and the view model. */
class ActionHandler(private val nav: o6.x_2, private val profile: UserProfile, private val viewModel: HomeViewModel, private val kind: Int) :
    nc.c_2 {
    override fun invoke(builder: Any?): Any? {
        (builder as NavGraphBuilder).apply {
            // The main sections (home, budget, reminders, archive, chat, profile): the first commit's route table.
            NavRouteContent(nav, profile, viewModel)
            // The chat list (HomeScreenKt3; destination 5): colleagues' and task chats; a tap opens destination 12 or 13. The first
            // commit gives it no route string, so it has its own.
            composable("chats", emptyList(), ComposableRoute(nav, profile, 5))
            // Destination 11 of the route table: "Подписки и сроки".
            composable("deadlines", emptyList(), ComposableRoute(nav, profile, 11))
            // Destination 0 (HomeComposables.ProfileScreen: location set-up and the tariff per client) on "hourly",
            // the route of the settings entry "Почасовая оплата" (NavigateAction 25).
            composable("hourly", emptyList(), ComposableRoute(nav, profile, 0))
            // The settings entries of HomeScreenContent8 (NavigateAction 22, 23, 26, 24): the team, the owners the
            // user works for and the clients without the app.
            composable("people", emptyList(), ComposableRoute2(nav, 3))
            composable("myteam", emptyList(), ComposableRoute2(nav, 3))
            composable("people/bosses") { BossesScreen(nav, profile) }
            composable("clients") { ClientsScreen(nav, profile, viewModel) }
            // Destinations 7 and 8: the home passport and one device ("new": the editor of a new one).
            composable("passport", emptyList(), ComposableRoute(nav, profile, 7))
            composable("passport/{homeId}/{itemId}", emptyList(), ComposableRoute(nav, profile, 8))
            // Destinations 9 and 10: the vehicles and one vehicle ("new": the form of a new one).
            composable("vehicles", emptyList(), ComposableRoute(nav, profile, 9))
            composable("vehicle/{homeId}/{vehicleId}", emptyList(), ComposableRoute(nav, profile, 10))
            // A task's device and car cards (TaskDetailContent): the device by its home and id, a car by its id, plate or VIN.
            composable("passport/view/{homeId}/{itemId}", emptyList(), ComposableRoute(nav, profile, 8))
            composable("vehicles/details?id={id}") { TaskDetailsSections.vehicleByKey(nav, profile, it.arguments?.getString("id").orEmpty()) }
            // A category's tasks (ComposableRoute2 2) and a worker's tasks (ComposableRoute 3), from a task card's links.
            composable("tasks/category/{categoryId}", emptyList(), ComposableRoute2(nav, 2))
            composable("tasks/worker/{workerName}", emptyList(), ComposableRoute(nav, profile, 3))
            composable("task/{taskId}", emptyList(), ComposableRoute(nav, profile, 2))
            // The task editor (ComposableRoute2): a new task, prefilled from DocumentScanner.buildAddUrl's query (4; dueAt
            // and delegated are read typed), or an edit (1).
            composable("add?delegated={delegated}&title={title}&homeId={homeId}&passportItemId={passportItemId}&vehicleId={vehicleId}&dueAt={dueAt}&notes={notes}&assignee={assignee}",
                listOf(navArgument("dueAt") { type = NavType.LongType; defaultValue = 0L }, navArgument("delegated") { type = NavType.BoolType; defaultValue = false }),
                ComposableRoute2(nav, 4))
            // A worker's proposed task (ClickAction 20).
            composable("propose") { ProposeTaskScreen(nav, profile) }
            // The work log (HomeScreenContent5; destination 4): from NavigateAction 15 and the task detail's "История".
            composable("history", emptyList(), ComposableRoute(nav, profile, 4))
            composable("taskHistory/{taskId}") { entry -> WorkLogScreen(profile, entry.arguments?.getString("taskId"), nav) { nav.popBackStack() } }
            // The earnings statistics (SummaryContent; destination 6), from NavigateAction 16 ("Статистика").
            composable("statistics", emptyList(), ComposableRoute(nav, profile, 6))
            // The homes (NavigateAction 19).
            composable("homes") { HomesScreen(nav, profile, viewModel) }
            // The invite codes (NavigateAction 27).
            composable("invites") { InvitesScreen(profile, viewModel) }
            composable("proposals") { MainScreens.ProposalsScreen(profile) }
            // "Каталоги" (NavigateAction 20): workers, categories and contractors of the user's homes.
            composable("catalogs") { CatalogsScreen(profile) }
            composable("edit/{taskId}", emptyList(), ComposableRoute2(nav, 1))
            // Destinations 12 and 13: a general chat (without a title it is "Чат") and a task's chat.
            composable("chat/general/{chatId}?title={title}", emptyList(), ComposableRoute(nav, profile, 12))
            composable("chat/task/{homeId}/{taskId}", emptyList(), ComposableRoute(nav, profile, 13))
        }
        return Unit
    }
}
