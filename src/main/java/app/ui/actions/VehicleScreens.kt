package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle

/** The driver errands of a vehicle (VehicleSection's name): chip label to task title, from b8's vehicleQuickActions. */
val QUICK_ACTIONS: List<Pair<String, String>> = b8.vehicleQuickActions.map { val (label, title) = it as yb.j_2; label as String to title as String }

/**
 * The vehicle screens under the names their callers use (`VehicleScreens.loadVehicleData`, `renderActions`; the route
 * table's VehicleListScreen and VehicleScreen): the first commit's bodies in b8/HomeActionsKt.kt.
 */
object VehicleScreens {
    /** b8's loader: nothing for a new vehicle, else the vehicle, its documents and its tasks (a worker's only). */
    @JvmStatic
    suspend fun loadVehicleData(
        isNew: Boolean, provider: RepositoryProvider, homeId: String, vehicleId: String, isOwner: Boolean,
        vehicleState: MutableState<*>, documentsState: MutableState<*>, profile: UserProfile, tasksState: MutableState<*>,
    ) = b8.loadVehicleData(isNew, provider, homeId, vehicleId, isOwner, vehicleState as g2.a1_2, documentsState as g2.a1_2, profile,
        tasksState as g2.a1_2)

    /** VehicleScreen in its compiled form (ActionRowLambda kind 1: the route `vehicle/{homeId}/{vehicleId}`). */
    @JvmStatic
    fun renderActions(nav: o6.x_2, profile: UserProfile, homeId: String, vehicleId: String, composer: androidx.compose.runtime.Composer?, changed: Int) =
        b8.renderVehicleDetailScreen(nav, profile, homeId, vehicleId, composer as g2.h0_2, changed)
}

/** VehicleListBuilder's cell (no file holds it): the vehicle's card; the other arguments are the list's, unused here. */
@Composable
fun VehicleGridCell(
    vehicle: Vehicle, isGrouped: Boolean, scope: kotlinx.coroutines.CoroutineScope, context: android.content.Context,
    isEditable: Boolean, profile: UserProfile, selection: MutableState<Boolean>,
) = VehicleCard(vehicle)

/** The vehicle screens in the compiled forms ComposableRoute 9 and 10 call (the first commit's b8 file holds their bodies). */
object HomeActionsKt {
    @JvmStatic
    fun VehicleListScreen(changed: Int, profile: UserProfile, composer: androidx.compose.runtime.Composer?, homeIds: List<String>, nav: o6.x_2) =
        b8.renderVehicleList(changed, profile, composer as g2.h0_2, homeIds, nav)

    @JvmStatic
    fun VehicleScreen(nav: o6.x_2, profile: UserProfile, homeId: String, vehicleId: String, composer: androidx.compose.runtime.Composer?, changed: Int) =
        VehicleScreens.renderActions(nav, profile, homeId, vehicleId, composer, changed)
}
