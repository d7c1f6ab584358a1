/*
 * Renders one navigation destination: when the route lambda is invoked with the destination's
 * arguments, it casts them, and the `when` on kind calls exactly one screen composable with the
 * shared navController and profile. Route parameters are read by name from the back stack entry
 * through ScreensKt.stringArgument, with fallbacks when they are absent. Kinds 4, 6 and the
 * default branch also remember callback objects in the composer's slot table. They recreate these
 * callbacks only when the navController instance changes.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.fixy.home.data.UserProfile

/**
 * Content of a navigation destination. [kind] selects the screen; the arguments are
 * the animated scope, the back stack entry, the composer and the changed flags.
 */
class ComposableRoute(
    val navController: o6.x_2,
    val profile: UserProfile,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Takes the profile first and the controller second, the reverse of the primary constructor.
     * It fixes kind to 14, which no branch matches, so such routes fall into the else branch and
     * show MainScreens.MainScreen.
     */
    constructor(profile: UserProfile, navController: o6.x_2) : this(navController, profile, 14)

    override fun invoke(scopeArg: Any?, entryArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The scope and changed arguments are only cast, never used. A wrong type still fails here
        // with a ClassCastException. Every screen below receives 0 as its own changed flags.
        scopeArg as AnimatedContentScope
        val backStackEntry = entryArg as NavBackStackEntry
        val composer = composerArg as Composer
        changedArg as Int
        when (kind) {
            0 -> {
                HomeComposables.ProfileScreen(navController, profile, composer, 0)
            }
            1 -> {
                MainScreens.AccountScreen(navController, profile, composer, 0)
            }
            2 -> {
                // A missing taskId becomes the empty string, so TaskDetailScreen receives ""
                // rather than null.
                val taskId = ScreensKt.stringArgument("taskId", backStackEntry.U.a()) ?: ""
                MainScreens.TaskDetailScreen(navController, profile, taskId, composer, 0)
            }
            3 -> {
                val workerName = ScreensKt.stringArgument("workerName", backStackEntry.U.a()) ?: ""
                HomeComposables.WorkerScreen(navController, profile, workerName, composer, 0)
            }
            4 -> {
                val nav = navController
                // On first composition the slot holds Composer.Empty, so a TaskRouteLambda with
                // kind 1 is created and stored. It is rebuilt only when a different navController
                // instance arrives, which keeps the callback's identity stable across
                // recompositions.
                val navChanged = composer.changedInstance(nav)
                var callback = composer.rememberedValue()
                if (navChanged || callback == Composer.Empty) {
                    callback = TaskRouteLambda(nav, 1)
                    composer.updateRememberedValue(callback)
                }
                StateUtils.Screen(nav, profile, callback as () -> Unit, composer, 0)
            }
            5 -> {
                ScreensKt.Screen(navController, profile, composer, 0)
            }
            6 -> {
                val nav = navController
                val navChanged = composer.changedInstance(nav)
                var callback = composer.rememberedValue()
                if (navChanged || callback == Composer.Empty) {
                    callback = TaskRouteLambda(nav, 2)
                    composer.updateRememberedValue(callback)
                }
                MainScreenKt.Screen(nav, profile, callback as () -> Unit, composer, 0)
            }
            7 -> {
                // Unlike most branches, this screen takes the changed flags first and the
                // controller last, with the owner's home ids in between.
                HomeComposables.PassportListScreen(0, profile, composer, profile.ownHomeIds, navController)
            }
            8 -> {
                val entryState = backStackEntry.U
                val homeId = ScreensKt.stringArgument("homeId", entryState.a()) ?: ""
                val itemId = ScreensKt.stringArgument("itemId", entryState.a()) ?: ""
                HomeComposables.PassportItemScreen(navController, profile, homeId, itemId, composer, 0)
            }
            9 -> {
                HomeActionsKt.VehicleListScreen(0, profile, composer, profile.ownHomeIds, navController)
            }
            10 -> {
                val entryState = backStackEntry.U
                val homeId = ScreensKt.stringArgument("homeId", entryState.a()) ?: ""
                val vehicleId = ScreensKt.stringArgument("vehicleId", entryState.a()) ?: ""
                HomeActionsKt.VehicleScreen(navController, profile, homeId, vehicleId, composer, 0)
            }
            11 -> {
                HomeComposables.HomeScreen(navController, profile, composer, 0)
            }
            12 -> {
                val entryState = backStackEntry.U
                val chatId = ScreensKt.stringArgument("chatId", entryState.a()) ?: ""
                // Unlike the other arguments, a missing title falls back to a fixed non-empty
                // label instead of "".
                val title = ScreensKt.stringArgument("title", entryState.a()) ?: "Чат"
                ChatScreen.Content(navController, profile, GeneralChat(chatId, title), false, composer, 0, 8)
            }
            13 -> {
                val entryState = backStackEntry.U
                val homeId = ScreensKt.stringArgument("homeId", entryState.a()) ?: ""
                val taskId = ScreensKt.stringArgument("taskId", entryState.a()) ?: ""
                ChatScreen.Content(navController, profile, TaskRoute(homeId, taskId), false, composer, 0, 8)
            }
            else -> {
                val nav = navController
                val navChanged = composer.changedInstance(nav)
                var callback = composer.rememberedValue()
                val empty = Composer.Empty
                if (navChanged || callback == empty) {
                    callback = TaskRouteLambda(nav, 0)
                    composer.updateRememberedValue(callback)
                }
                val action = callback as () -> Unit
                // A second remembered slot follows the first, and the two reads must keep this
                // order. Each rememberedValue call takes the next slot, so swapping them would
                // hand each read the other's object.
                val navChangedAgain = composer.changedInstance(nav)
                var navigate = composer.rememberedValue()
                if (navChangedAgain || navigate == empty) {
                    navigate = NavigateAction(nav, 0)
                    composer.updateRememberedValue(navigate)
                }
                MainScreens.MainScreen(profile, action, navigate as (String) -> Unit, composer, 0)
            }
        }
        return Unit
    }
}
