/*
 * Chooses what to render from routeId. Values 0 to 4 are navigation destinations: they read
 * string, long and boolean arguments from the back-stack entry's bundle and pass them to
 * taskScreen, the category task list or the team detail screen. Any other routeId draws a
 * clickable vehicle card. The four invoke arguments mean different things in each branch, so each
 * branch casts only the ones it uses, and a wrong type throws ClassCastException.
 */
package app.ui.actions

import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.savedstate.read
import app.fixy.home.data.Vehicle
import app.util.readLong
import functions.ActionCallback4

class ComposableRoute2(val e: o6.x_2, val routeId: Int) : ActionCallback4 {
    override fun invoke(scopeOrVehicle: Any?, entryOrModifier: Any?, composerArg: Any?, changedArg: Any?): Any = when (routeId) {
        0 -> {
            val entry = entryOrModifier as NavBackStackEntry
            // Opens taskScreen for an existing task whose id comes from the taskId argument, with
            // fixed changed and default masks; changedArg is ignored.
            taskScreen(e, taskId = getBundleString("taskId", entry.arguments), composer = composerArg as Composer, changed = 0, default = 12)
        }
        1 -> {
            val entry = entryOrModifier as NavBackStackEntry
            // Reads the same taskId argument as route 0 but passes it as editingTaskId, with
            // taskId null.
            taskScreen(e, taskId = null, editingTaskId = getBundleString("taskId", entry.arguments), composer = composerArg as Composer, changed = 48, default = 4)
        }
        2 -> {
            val entry = entryOrModifier as NavBackStackEntry
            HomeComposables.showCategoryTasks(e, catId = getBundleString("categoryId", entry.arguments), composer = composerArg as Composer, changed = 384)
        }
        3 -> HomeComposables.TeamDetailScreen(e, composer = composerArg as Composer, changed = 0)
        4 -> {
            val entry = entryOrModifier as NavBackStackEntry
            val args = entry.arguments
            taskScreen(e, taskId = null, draftOverride = TaskPrefill(
                title          = getBundleString("title",          args),
                homeId         = getBundleString("homeId",         args),
                passportItemId = getBundleString("passportItemId", args),
                vehicleId      = getBundleString("vehicleId",      args),
                dueAt          = (if (args != null && args.containsKey("dueAt")) readLong("dueAt", args) else null)?.takeIf { it > 0L },
                notes          = getBundleString("notes",          args),
                delegated      = (if (args != null && args.containsKey("delegated")) args.read { getBoolean("delegated") } else null) ?: false,
                assignee       = getBundleString("assignee",       args),
            ), composer = composerArg as Composer, changed = 48, default = 8)
        }
        else -> {
            val vehicle = scopeOrVehicle as Vehicle
            val modifier = entryOrModifier as Modifier
            val composer = composerArg as Composer
            val changed = changedArg as Int
            // Change flags: bits 1-3 describe the vehicle, bits 4-6 the modifier.
            var localChanged = changed
            // The composer compares the vehicle only when the caller left the vehicle bits at 0: a
            // change gives 4, no change gives 2.
            if (changed and 6 == 0) {
                localChanged = changed or if (composer.changed(vehicle)) 4 else 2
            }
            if (changed and 48 == 0) {
                localChanged = localChanged or if (composer.changed(modifier)) 32 else 16
            }
            // Masking with 147 keeps bits 0, 1, 4 and 7. The card is skipped only when the result
            // is exactly 146: vehicle unchanged (2), modifier unchanged (16), bit 128 set and bit
            // 0 clear. With changedArg 0 the result is at most 18, so the card is drawn.
            if (composer.shouldExecute(localChanged and 147 != 146, localChanged and 1)) {
                val e2 = e
                Card(
                    onClick  = { e2.navigate(AppRoutes.vehiclePassport(vehicle.id)) },
                    modifier = modifier,
                    content  = { VehicleCard(vehicle) },
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
