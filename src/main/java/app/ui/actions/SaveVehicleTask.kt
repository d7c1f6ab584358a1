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

suspend fun CoroutineScope.saveVehicleTask(isNewVehicle: Boolean, onBack: NavController, vehicleId: String, vehicle: Vehicle, title: String, builtIn: Boolean, make: g2.a1_2, model: g2.a1_2, profile: UserProfile, errorText: g2.a1_2, copy: MutableState<Boolean>) {
                            // A failed save leaves the current screen and the copy flag as they
                            // are.
                            val savedVehicleId = try {
                                RepositoryProvider.assetsRepository.saveVehicle(vehicle)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                return
                            }
                            if (isNewVehicle) {
                                (savedVehicleId as? String)?.let { assetId ->
                                    onBack.popBackStack()
                                    // Both IDs are encoded so characters like '/' cannot split the
                                    // route.
                                    onBack.navigate("vehicle/${StringUtils.encodeRouteArg(vehicleId)}/${StringUtils.encodeRouteArg(assetId)}")
                                }
                            } else {
                                // Existing vehicles reload once the save has returned. The
                                // copy flag is cleared afterwards.
                                loadVehicleData(isNewVehicle, RepositoryProvider, vehicleId, title, builtIn, make, model, profile, errorText)
                                copy.value = false
                            }
}
