package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.UserProfile
import app.fixy.home.data.Vehicle
import di.RepositoryProvider
import app.ui.actions.VehicleScreens.loadVehicleData
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by the home screen actions, chosen by [mode]:
 * 0 reloads the data and then clears the busy flag held in [target],
 * 1 saves the typed mileage of the selected vehicle and reloads,
 * 2 deletes the [HomeDocument] held in [target] and reloads.
 * Failures of the repository call are swallowed so the reload always runs.
 */
class HomeActionSuspend(
    private val mode: Int,
    private val isActive: Boolean,
    private val uid: String,
    private val role: String,
    private val isOpen: Boolean,
    private val selectedVehicle: MutableState<Vehicle?>,
    private val mileageInput: MutableState<String>,
    private val profile: UserProfile,
    private val homesState: MutableState<*>,
    private val target: Any?,
) : suspend (CoroutineScope) -> Unit {

    /** Mode 1 in its compiled form (SaveProfileAction2): the captured values in the lambda's order, then its continuation. */
    @Suppress("UNCHECKED_CAST")
    constructor(selectedVehicle: MutableState<*>, mileageInput: MutableState<*>, isActive: Boolean, uid: String, role: String, isOpen: Boolean,
                homesState: MutableState<*>, profile: UserProfile, target: MutableState<*>, completion: Any?) :
        this(1, isActive, uid, role, isOpen, selectedVehicle as MutableState<Vehicle?>, mileageInput as MutableState<String>, profile, homesState, target)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                runCatching {
                    loadVehicleData(isActive, RepositoryProvider, uid, role, isOpen, selectedVehicle, mileageInput, profile, homesState)
                }
                // target must be the busy-flag state. The reload sits inside runCatching, so the
                // flag is cleared even when loading fails.
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = false
            }
            1 -> {
                runCatching {
                    val repository = RepositoryProvider.assetsRepository()
                    val vehicle = selectedVehicle.value!!
                    // A null selection or non-numeric input such as "12a" or "" throws here and is
                    // swallowed, so nothing is saved. "12500" saves as 12500.
                    repository.updateMileage(vehicle, mileageInput.value.toInt())
                }
                loadVehicleData(isActive, RepositoryProvider, uid, role, isOpen, selectedVehicle, homesState, profile, target as MutableState<*>)
            }
            else -> {
                // This cast sits outside runCatching: a target that is not a HomeDocument throws
                // before anything is deleted or reloaded.
                val document = target as HomeDocument
                runCatching {
                    val repository = RepositoryProvider.assetsRepository()
                    repository.deleteDocument(document, RepositoryProvider.fileStore()::delete)
                }
                // Unlike mode 0, the reload is not wrapped, so its failures reach the caller.
                loadVehicleData(isActive, RepositoryProvider, uid, role, isOpen, selectedVehicle, mileageInput, profile, homesState)
            }
        }
    }
}
