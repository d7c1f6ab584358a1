/*
 * Navigates for one vehicle, chosen by kind. Kinds 0 and 1 open the same route built from the
 * encoded home id and vehicle id. Any other kind opens DocumentScanner's add URL for that vehicle.
 */
package app.ui.actions

import app.fixy.home.data.Vehicle
import androidx.navigation.NavController

class VehiclePathWriter(
    private val cache: NavController,
    private val vehicle: Vehicle,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val vehicleId = vehicle.id
                val homeId = vehicle.homeId
                cache.navigate("vehicle/${StringUtils.encodeSegment(homeId)}/${StringUtils.encodeSegment(vehicleId)}")
            }
            1 -> {
                val vehicleId = vehicle.id
                val homeId = vehicle.homeId
                cache.navigate("vehicle/${StringUtils.encodeSegment(homeId)}/${StringUtils.encodeSegment(vehicleId)}")
            }
            else -> {
                val vehicleId = vehicle.id
                val homeId = vehicle.homeId
                // Apart from the title, home id and vehicle id, every argument is null except one
                // true flag.
                cache.navigate(DocumentScanner.buildAddUrl(vehicle.title, homeId, null, vehicleId, null, null, true, null))
            }
        }
    }
}
