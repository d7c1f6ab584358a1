// Stand-in for androidx.navigation.compose (Navigation for Compose): NavHost composes the current back stack
// entry's destination (each entry in its own group, so its state is its own) and takes the system back while the
// stack has more than one entry.
package androidx.navigation.compose

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

interface AnimatedContentScope
private object EntryScope : AnimatedContentScope

fun rememberNavController(vararg navigators: Any?): NavHostController {
    val context = LocalContext.current
    return remember { o6.x_2(context) }
}

fun NavGraphBuilder.composable(route: String, arguments: List<NamedNavArgument> = emptyList(), deepLinks: List<Any> = emptyList(),
                               enterTransition: Any? = null, exitTransition: Any? = null, popEnterTransition: Any? = null,
                               popExitTransition: Any? = null, content: AnimatedContentScope.(NavBackStackEntry) -> Unit) =
    composable(route, arguments, content as Any)

/** composable(route) with a decompiled content (scope, entry, composer, changed). */
fun NavGraphBuilder.composable(route: String, arguments: List<NamedNavArgument>, content: Any) {
    destinations.add(NavDestination(route, arguments, content))
}

fun NavHost(navController: NavHostController, startDestination: String, modifier: Modifier = Modifier,
            contentAlignment: Alignment = Alignment.TopStart, route: String? = null, enterTransition: Any? = null,
            exitTransition: Any? = null, popEnterTransition: Any? = null, popExitTransition: Any? = null,
            builder: NavGraphBuilder.() -> Unit) {
    // Built on each pass, as a real NavHost rebuilds its graph when the builder changes: destinations see the caller's current values.
    navController.graph = NavGraph(startDestination, NavGraphBuilder(startDestination).apply(builder).destinations)
    val context = LocalContext.current
    val back = remember(navController) {
        object : OnBackPressedCallback(false) { override fun handleOnBackPressed() { navController.popBackStack() } }
    }
    back.isEnabled = navController.backStack.size > 1
    DisposableEffect(navController) {
        (context as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.addCallback(back)
        onDispose { back.remove() }
    }
    val entry = navController.currentBackStackEntry ?: return
    standin.Widgets.layout("box", modifier, null) {
        standin.Ambient.current.group(entry.id) {
            @Suppress("UNCHECKED_CAST")
            when (val content = navController.graph?.destinations?.firstOrNull { it.route == entry.destination.route }?.content ?: entry.destination.content) {
                is Function4<*, *, *, *, *> -> (content as Function4<Any?, Any?, Any?, Any?, Any?>)(EntryScope, entry, standin.Ambient.current, 0)
                is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>)(EntryScope, entry)
            }
        }
    }
}

fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> {
    val controller = this
    return androidx.compose.runtime.derivedStateOf { controller.currentBackStackEntry }
}
