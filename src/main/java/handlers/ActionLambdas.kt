package handlers

import androidx.navigation.NavController
import app.fixy.home.data.Vehicle
import app.ui.actions.DocumentScanner

/** A vehicle errand chip (VehicleSection 0, kind 24): opens a new delegated task with [title] for [vehicle]. */
class ActionLambdas(private val nav: NavController, private val title: String, private val vehicle: Vehicle, private val kind: Int) : () -> Unit {
    override fun invoke() {
        nav.navigate(DocumentScanner.buildAddUrl(title, vehicle.homeId, null, vehicle.id, null, null, true, null))
    }
}
