package location

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.adapter2.LocationActions
import app.core.GeofenceManager
import app.core.LauncherAction
import app.core.PermissionRequester

/**
 * The profile's location requests: location while in use, then background location through
 * [PermissionRequester] kind 1. [onChange] runs once the person has answered either.
 */
@Composable
fun rememberLocationPermissionRequests(onChange: () -> Unit): LocationActions {
    val whileInUse = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onChange() }
    val always = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onChange() }
    @Suppress("UNCHECKED_CAST")
    val callback = remember { mutableStateOf<Any?>(onChange) as MutableState<Any?> }
    // Precise and approximate location are asked together, so the person may allow approximate only (LauncherAction kind 5).
    return remember { LocationActions({ LauncherAction(whileInUse as d.j_2, 5).invoke() }, PermissionRequester(always, callback)) }
}

/** After a permission change the stored fences are registered again (GeofenceManager drops them without access). */
fun refreshLocationState() = GeofenceManager.restoreGeofences()
