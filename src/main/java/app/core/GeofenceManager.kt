/*
 * Keeps Play services geofence registrations in step with a list of fences handed in by the app.
 * syncGeofences stores a text fingerprint of the fences along with the permission state. Only when
 * either has changed, or a reset is requested, does it remove the old registrations and add up to
 * 90 new ones through one shared broadcast PendingIntent. restoreGeofences rebuilds the fences
 * from the stored fingerprint and forces a resync, while fetchLocation asks for a single
 * high-accuracy fix. All of these reach preferences through one lazily created store.
 */
package app.core

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import app.fixy.home.platform.GeofenceReceiver

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

import compat.PermissionStatus

import geometry.AppGlobals

import tasks.awaitTask

/** Registers the stored fences with Play services and keeps their fingerprint in preferences. */
object GeofenceManager {
    /**
     * Radius in metres of every registered circle; it is passed to Play services as a Float.
     */
    const val RADIUS_M = 120.0
    /**
     * Removal and registration use this fixed request code with the same intent, so they resolve
     * to the same PendingIntent and removeGeofences clears what addGeofences set up.
     */
    private const val REQUEST_CODE = 7310

    val prefs = lazy(LazyFactory(1))

    val appContext: Context get() = AppGlobals.appContext

    /**
     * Fine location is always required. From Android 10, background location must also be granted;
     * below that, fine location alone is enough.
     */
    fun hasLocationPermission(): Boolean {
        val fine = PermissionStatus.check(appContext, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!fine) return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionStatus.check(
                appContext,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    fun syncGeofences(fences: List<GeoFence>, reset: Boolean) {
        // One tab-separated line per fence in list order, so a reordered list counts as a change.
        val fingerprint = fences.joinToString("\n") { "${it.id}\t${it.latitude}\t${it.longitude}" }
        // A resync is due when either the fences or the granted permission state differ from what
        // was stored last time.
        val changed = (prefs.value as PreferenceStore).preferences.getString("fences", null) != fingerprint ||
            (prefs.value as PreferenceStore).preferences.getString(
                "",
                null) != hasLocationPermission().toString()
        if (!changed && !reset) return

        (prefs.value as PreferenceStore).putString("fences", fingerprint)
        (prefs.value as PreferenceStore).putString(
            "",
            hasLocationPermission().toString()
        )
        val client = LocationServices.getGeofencingClient(appContext)
        // Old registrations are removed before new ones are added. A failure here is swallowed, so
        // the new set is still attempted.
        runCatching { client.removeGeofences(geofencePendingIntent()) }
        // The new fingerprint is already saved at this point. An empty list or a missing
        // permission therefore ends with nothing registered, and there is no retry until the input
        // changes or reset is set.
        if (fences.isEmpty() || !hasLocationPermission()) return

        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
            .addGeofences(
                fences.take(90).map { fence ->
                    Geofence.Builder()
                        .setRequestId(fence.id)
                        .setCircularRegion(fence.latitude, fence.longitude, RADIUS_M.toFloat())
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(
                            Geofence.GEOFENCE_TRANSITION_EXIT or
                                Geofence.GEOFENCE_TRANSITION_DWELL,
                        )
                        .setLoiteringDelay(2 * 60 * 1000)
                        .build()
                },
            )
            .build()
        // A refused registration (location switched off) forgets the permission state kept beside the fingerprint, so
        // the next sync registers the fences again; the stored fences stay for a restart.
        runCatching {
            client.addGeofences(request, geofencePendingIntent())
                .addOnFailureListener { (prefs.value as PreferenceStore).putString("", null) }
        }
    }

    fun restoreGeofences() {
        val stored = (prefs.value as PreferenceStore).preferences.getString("fences", null) ?: ""
        // Rows without exactly three tab-separated parts, or with coordinates that do not parse,
        // are dropped. An empty store splits into one empty row, which is also dropped, so nothing
        // is synced.
        val fences = stored.split('\n').mapNotNullTo(ArrayList<GeoFence>()) { line ->
            val parts = line.split('\t')
            if (parts.size != 3) return@mapNotNullTo null
            val id = parts[0]
            val lat = parts[1].toDoubleOrNull() ?: return@mapNotNullTo null
            val lng = parts[2].toDoubleOrNull() ?: return@mapNotNullTo null
            GeoFence(id, lat, lng)
        }
        // reset = true is needed because a fingerprint rebuilt from storage usually matches the
        // stored one, and the sync would otherwise return early.
        if (fences.isNotEmpty()) syncGeofences(fences, reset = true)
    }

    /** Current location, or null when permission is missing or the lookup fails. */
    suspend fun fetchLocation(): GeoPoint2? {
        if (PermissionStatus.check(appContext, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) return null
        return runCatching {
            val fused = LocationServices.getFusedLocationProviderClient(appContext)
            // No cancellation token is passed. Any exception from the lookup or from awaitTask
            // becomes null through runCatching.
            val loc = fused.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY,
                null,
            )
                .awaitTask()
            loc?.let { GeoPoint2(it.latitude, it.longitude) }
        }.getOrNull()
    }

    fun geofencePendingIntent(): PendingIntent {
        // FLAG_MUTABLE from Android 12 lets Play services add transition details to the intent it
        // delivers. FLAG_UPDATE_CURRENT keeps one PendingIntent for this request code.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        return PendingIntent.getBroadcast(
            appContext,
            REQUEST_CODE,
            Intent(appContext, GeofenceReceiver::class.java),
            flags,
        )
    }
}
