/*
 * Saves a vehicle through the assets repository and then moves the UI on. A new vehicle's screen
 * is replaced by the detail route for the id the save returned. An existing vehicle is reloaded
 * into the shared states and editing mode ends. Cancellation propagates, and other save errors end
 * the call without any change.
 */
package app.ui.actions

import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import app.dispatch.RepositoryProvider
import app.ui.actions.StringUtils
import app.ui.actions.VehicleScreens.loadVehicleData
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * vehicleId, isOwner, profile and the three state holders are used only on the existing-vehicle
 * path, where they are handed to loadVehicleData.
 */
suspend fun CoroutineScope.saveVehicleTask(isNewVehicle: Boolean, nav: NavController, homeId: String, vehicle: Vehicle, vehicleId: String, isOwner: Boolean, vehicleState: g2.a1_2, documentsState: g2.a1_2, profile: UserProfile, tasksState: g2.a1_2, editing: MutableState<Boolean>) {
                            // A failed save leaves the current screen and the editing flag as they
                            // are.
                            val savedVehicleId = try {
                                RepositoryProvider.assetsRepository.saveVehicle(vehicle)
                            } catch (e: CancellationException) {
                                // Rethrowing keeps coroutine cancellation working, because the
                                // general Exception catch below would otherwise swallow it.
                                throw e
                            } catch (e: Exception) {
                                return
                            }
                            if (isNewVehicle) {
                                (savedVehicleId as? String)?.let { assetId ->
                                    nav.popBackStack()
                                    // The current screen is popped first so the detail screen
                                    // takes its place on the back stack. Both ids are
                                    // route-encoded so reserved characters cannot split the path.
                                    // A non-String result skips navigation entirely.
                                    nav.navigate("vehicle/${StringUtils.encodeRouteArg(homeId)}/${StringUtils.encodeRouteArg(assetId)}")
                                }
                            } else {
                                // Existing vehicles reload once the save has returned. The
                                // editing flag is cleared afterwards.
                                loadVehicleData(isNewVehicle, RepositoryProvider, homeId, vehicleId, isOwner, vehicleState, documentsState, profile, tasksState)
                                editing.value = false
                            }
}
