package location

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.adapter2.LocationActions
import app.core.GeofenceManager
import app.core.PermissionRequester

/**
 * The profile's location requests: precise location while in use, then background location through
 * [PermissionRequester] kind 1. [onChange] runs once the person has answered either.
 */
@Composable
fun rememberLocationPermissionRequests(onChange: () -> Unit): LocationActions {
    val whileInUse = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onChange() }
    val always = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onChange() }
    @Suppress("UNCHECKED_CAST")
    val callback = remember { mutableStateOf<Any?>(onChange) as MutableState<Any?> }
    return remember { LocationActions({ whileInUse.launch(Manifest.permission.ACCESS_FINE_LOCATION) }, PermissionRequester(always, callback)) }
}

/** After a permission change the stored fences are registered again (GeofenceManager drops them without access). */
fun refreshLocationState() = GeofenceManager.restoreGeofences()
