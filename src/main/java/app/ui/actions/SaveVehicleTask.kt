package app.ui.actions

import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import app.dispatch.RepositoryProvider
import app.ui.actions.StringUtils
import app.ui.actions.VehicleScreens.loadVehicleData
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveVehicleTask(isNewVehicle: Boolean, onBack: NavController, vehicleId: String, vehicle: Vehicle, title: String, builtIn: Boolean, make: g2.a1_2, model: g2.a1_2, profile: UserProfile, errorText: g2.a1_2, copy: MutableState<Boolean>) {
                            // A failed save becomes null. A new vehicle then stays on the current
                            // screen.
                            val savedVehicleId = runCatching { RepositoryProvider.assetsRepository.saveVehicle(vehicle) }.getOrNull()
                            if (isNewVehicle) {
                                (savedVehicleId as? String)?.let { assetId ->
                                    onBack.popBackStack()
                                    // Both IDs are encoded so characters like '/' cannot split the
                                    // route.
                                    onBack.navigate("vehicle/${StringUtils.encodeRouteArg(vehicleId)}/${StringUtils.encodeRouteArg(assetId)}")
                                }
                            } else {
                                // Existing vehicles reload whether or not the save succeeded. The
                                // copy flag is cleared afterwards.
                                loadVehicleData(isNewVehicle, RepositoryProvider, vehicleId, title, builtIn, make, model, profile, errorText)
                                copy.value = false
                            }
}
