package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a vehicle card; the first commit names it only, the car icon is chosen here. */
val VehicleIcon: ImageVector get() = Icons.Filled.DirectionsCar
