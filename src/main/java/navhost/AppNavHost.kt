package navhost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.fixy.home.data.UserProfile
import app.ui.actions.ChatNavigationCoroutine
import app.ui.actions.ProfileSectionLambda
import app.ui.actions.ThemeStateHolders
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel

/** The signed-in app: one back stack over the route table; it starts on the task dashboard. */
object AppNavHost {
    /** The root shows this once the profile is Ready; [profile] may change while the stack stays. */
    @Composable
    @JvmStatic
    fun Content(profile: UserProfile, viewModel: HomeViewModel) {
        val nav = rememberNavController()
        // A notification's task or chat (MainActivity keeps them in ThemeStateHolders) opens once; the holder is then cleared.
        val pendingTask = ThemeStateHolders.firstStateFlow.collectAsState()
        val pendingChat = ThemeStateHolders.thirdStateFlow.collectAsState()
        LaunchedEffect(pendingTask.value) { run(ChatNavigationCoroutine(0, null, pendingTask as g2.a1_2, nav as o6.x_2)) }
        LaunchedEffect(pendingChat.value) { run(ChatNavigationCoroutine(1, null, pendingChat as g2.a1_2, nav as o6.x_2)) }
        // The owner's own names for the people (ProvideAliases: the team's aliases by name, AliasesFlow) around the
        // profile's root (ProfileSectionLambda 0): its provided values, an opened invite link's dialog and the route table.
        app.ui.actions.ProvideAliases(profile) {
            ProfileSectionLambda(profile, nav as o6.x_2, viewModel, 0).invoke(currentComposer, 0)
        }
    }

    /** Runs one of the app's Java coroutine lambdas in this scope, handing it its continuation under the name it casts to. */
    private suspend fun CoroutineScope.run(lambda: ChatNavigationCoroutine): Any? =
        suspendCoroutineUninterceptedOrReturn { lambda.invoke(this, cc.Continuation.of(it)) }

    /** The navigation host's restart in the compiled form ScreenLambda5 (kinds above 2) calls: the controller's own graph
     *  in [modifier]. The engine draws no alignment, transitions or size transform, so those are not read. */
    @Composable
    @JvmStatic
    fun Content(nav: androidx.navigation.NavHostController, modifier: w2.q_2?, alignment: Any?, enter: Any?, exit: Any?, popEnter: Any?,
                popExit: Any?, sizeTransform: Any?, composer: Any?, changed: Int) {
        val graph = nav.graph ?: return
        NavHost(nav, graph.startDestination, modifier as? Modifier ?: Modifier) { destinations.addAll(graph.destinations) }
    }
}
