package app.ui.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.navigation.NavController
import app.fixy.home.data.Vehicle

// Parts VehicleSection (the vehicle's errand card) calls and no file holds, written from its calls.

/** The last chip of the errand card (VehicleSection 0, kind 2): a new delegated task for [vehicle] with no preset title. */
class VehicleLambda(private val nav: NavController, private val vehicle: Vehicle, private val kind: Int) : () -> Unit {
    override fun invoke() {
        nav.navigate(DocumentScanner.buildAddUrl(null, vehicle.homeId, null, vehicle.id, null, null, true, null))
    }
}

object SharedContent {
    /** The label of the errand card's last chip (chosen here). */
    @JvmField val lastButtonContent: RowScope.() -> Unit = { Text("Другое") }
}
