package navhost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.fixy.home.data.UserProfile
import app.core.LazyFactory
import app.ui.actions.BossesScreen
import app.ui.actions.ChatNavigationCoroutine
import app.ui.actions.ClientsScreen
import app.ui.actions.ComposableRoute
import app.ui.actions.ComposableRoute2
import app.ui.actions.CatalogsScreen
import app.ui.actions.CodeSubmitLambda
import app.ui.actions.LocalHomeNameProvider
import app.ui.actions.MainScreens
import app.ui.actions.NavRouteContent
import app.ui.actions.ProfileCodeDialog
import app.ui.actions.Screen
import app.ui.actions.SelectionDialogs
import app.ui.actions.DocumentScanner
import app.ui.actions.TaskDetailsSections
import app.ui.actions.WorkLogScreen
import app.ui.actions.ThemeStateHolders
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel

/** The signed-in app: one back stack over the route table; it starts on the task dashboard. */
object AppNavHost {
    /** The root shows this once the profile is Ready; [profile] may change while the stack stays. */
    @Composable
    @JvmStatic
    fun Content(profile: UserProfile, viewModel: HomeViewModel, modifier: Modifier = Modifier) {
        val nav = rememberNavController()
        val current = rememberUpdatedState(profile)
        // An invite link opened while signed in (J28): its code waits in the code dialog; accepting submits it through
        // the view model, either way the pending code is cleared (LazyFactory 11).
        val pendingCode = ThemeStateHolders.secondStateFlow.collectAsState().value as String?
        val showCode = remember(pendingCode) { mutableStateOf(pendingCode != null) }
        if (showCode.value) {
            val submit = CodeSubmitLambda(viewModel, showCode, 0)
            ProfileCodeDialog({ submit(it); LazyFactory(11).invoke() }, { LazyFactory(11).invoke() }, pendingCode ?: "",
                profile.role == app.fixy.home.data.UserRole.OWNER)
        }
        // A notification's task or chat (MainActivity keeps them in ThemeStateHolders) opens once; the holder is then cleared.
        val pendingTask = ThemeStateHolders.firstStateFlow.collectAsState()
        val pendingChat = ThemeStateHolders.thirdStateFlow.collectAsState()
        LaunchedEffect(pendingTask.value) { run(ChatNavigationCoroutine(0, null, pendingTask as g2.a1_2, nav as o6.x_2)) }
        LaunchedEffect(pendingChat.value) { run(ChatNavigationCoroutine(1, null, pendingChat as g2.a1_2, nav as o6.x_2)) }
        // A worker's client homes get their fences and Wi-Fi networks (J70, J71). The first commit runs this from the
        // profile's section (ProfileSection), which is not in the build, so it runs here while the user is signed in.
        app.ui.actions.ownerHomesSection(profile)
        // The app is open: the push badge's count starts again (FirestoreRepository.resetBadge).
        LaunchedEffect(profile.uid) { runCatching { viewModel.firestore.resetBadge(profile.uid) } }
        // The task cards compare assignees with the signed-in user's name; the hidden sections (J112) and whether the
        // worker works without pay for every owner (WorkerUnpaidCheck, run again when the owners change) are provided as
        // ProfileSectionLambda 0 provides them.
        val workerUnpaid = g2.q_2.A(false, profile.uid, profile.ownerUids, app.ui.actions.WorkerUnpaidCheck(profile, null), currentComposer, 6)
        // The owner's own names for the people (ProvideAliases: the team's aliases by name, AliasesFlow).
        @Suppress("UNCHECKED_CAST")
        app.ui.actions.ProvideAliases(profile) { CompositionLocalProvider(LocalHomeNameProvider provides profile.displayName,
            SelectionDialogs.kindSetSaver provides DocumentScanner.findKindsByName(profile.hiddenSections),
            (SelectionDialogs.setSaver as androidx.compose.runtime.ProvidableCompositionLocal<Any?>) provides workerUnpaid.value) {
            NavHost(nav, startDestination = Screen.Home.route, modifier = modifier) {
                // The main sections (home, budget, reminders, archive, chat, profile): the first commit's route table.
                NavRouteContent(nav, current.value, viewModel)
                // The chat list (J94, HomeScreenKt3; destination 5): colleagues' and task chats; a tap opens destination 12 or 13. The first
                // commit gives it no route string, so it has its own.
                composable("chats", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 5))
                // Destination 11 of the route table: "Подписки и сроки" (J87, J88, J63).
                composable("deadlines", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 11))
                // Destinations 7 and 8: the home passport and one device ("new": the editor of a new one).
                // Destination 0 (HomeComposables.ProfileScreen: location set-up and the tariff per client) on "hourly",
                // the route of the settings entry "Почасовая оплата" (NavigateAction 25), J78 and J79.
                composable("hourly", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 0))
                // The settings entries of HomeScreenContent8 (NavigateAction 22, 23, 26, 24): the team (J29, J33), the owners the
                // user works for (J30) and the clients without the app (J35).
                composable("people", emptyList(), ComposableRoute2(nav as o6.x_2, 3))
                composable("myteam", emptyList(), ComposableRoute2(nav as o6.x_2, 3))
                composable("people/bosses") { BossesScreen(nav, current.value) }
                composable("clients") { ClientsScreen(nav, current.value, viewModel) }
                composable("passport", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 7))
                composable("passport/{homeId}/{itemId}", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 8))
                // Destinations 9 and 10: the vehicles and one vehicle ("new": the form of a new one), J54–J58.
                composable("vehicles", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 9))
                composable("vehicle/{homeId}/{vehicleId}", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 10))
                // A task's device and car cards (TaskDetailContent): the device by its home and id, a car by its id, plate or VIN.
                composable("passport/view/{homeId}/{itemId}", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 8))
                composable("vehicles/details?id={id}") { TaskDetailsSections.vehicleByKey(nav as o6.x_2, current.value, it.arguments?.getString("id").orEmpty()) }
                // J38: a category's tasks (ComposableRoute2 2) and a worker's tasks (ComposableRoute 3), from a task card's links.
                composable("tasks/category/{categoryId}", emptyList(), ComposableRoute2(nav as o6.x_2, 2))
                composable("tasks/worker/{workerName}", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 3))
                composable("task/{taskId}", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 2))
                // The task editor (ComposableRoute2): a new task, prefilled from DocumentScanner.buildAddUrl's query (4; dueAt
                // and delegated are read typed), or an edit (1).
                composable("add?delegated={delegated}&title={title}&homeId={homeId}&passportItemId={passportItemId}&vehicleId={vehicleId}&dueAt={dueAt}&notes={notes}&assignee={assignee}",
                    listOf(navArgument("dueAt") { type = NavType.LongType; defaultValue = 0L }, navArgument("delegated") { type = NavType.BoolType; defaultValue = false }),
                    ComposableRoute2(nav as o6.x_2, 4))
                // A worker's proposed task (J40, ClickAction 20).
                composable("propose") { app.ui.actions.ProposeTaskScreen(nav as o6.x_2, current.value) }
                // The work log (J49, HomeScreenContent5; destination 4): from NavigateAction 15 and the task detail's "История".
                composable("history", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 4))
                composable("taskHistory/{taskId}") { entry -> WorkLogScreen(current.value, entry.arguments?.getString("taskId"), nav) { nav.popBackStack() } }
                // The earnings statistics (J85, SummaryContent; destination 6), from NavigateAction 16 ("Статистика").
                composable("statistics", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 6))
                // The homes (J17-J22, NavigateAction 19).
                composable("homes") { app.ui.actions.HomesScreen(nav, current.value, viewModel) }
                // The invite codes (J25-J27, NavigateAction 27).
                composable("invites") { app.ui.actions.InvitesScreen(current.value, viewModel) }
                composable("proposals") { MainScreens.ProposalsScreen(current.value) }
                // "Каталоги" (NavigateAction 20, J51): workers, categories and contractors of the user's homes.
                composable("catalogs") { CatalogsScreen(current.value) }
                composable("edit/{taskId}", emptyList(), ComposableRoute2(nav as o6.x_2, 1))
                // Destinations 12 and 13: a general chat (without a title it is "Чат") and a task's chat.
                composable("chat/general/{chatId}?title={title}", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 12))
                composable("chat/task/{homeId}/{taskId}", emptyList(), ComposableRoute(nav as o6.x_2, current.value, 13))
            }
        } }
    }

    /** Runs one of the app's Java coroutine lambdas in this scope, handing it its continuation under the name it casts to. */
    private suspend fun CoroutineScope.run(lambda: ChatNavigationCoroutine): Any? =
        suspendCoroutineUninterceptedOrReturn { lambda.invoke(this, cc.Continuation.of(it)) }

    /** The navigation host's restart in the compiled form ScreenLambda5 (kinds above 2) calls: the controller's own graph
     *  in [modifier]. The engine draws no alignment, transitions or size transform, so those are not read. */
    @JvmStatic
    fun Content(nav: androidx.navigation.NavHostController, modifier: w2.q_2?, alignment: Any?, enter: Any?, exit: Any?, popEnter: Any?,
                popExit: Any?, sizeTransform: Any?, composer: Any?, changed: Int) {
        val graph = nav.graph ?: return
        NavHost(nav, graph.startDestination, modifier as? Modifier ?: Modifier) { destinations.addAll(graph.destinations) }
    }
}
