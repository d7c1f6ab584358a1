// Stand-in for Play services location and geofencing (com.google.android.gms.location), a device service that
// needs Google Play on the phone: the fused location client hands back the location that the shell or a test
// sets (DeviceLocation.location), and the geofencing client records the fences with their PendingIntent, so
// that DeviceLocation.deliver sends a transition to the app's receiver as the device would.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface Geofence {
    val requestId: String

    companion object {
        const val GEOFENCE_TRANSITION_ENTER = 1
        const val GEOFENCE_TRANSITION_EXIT = 2
        const val GEOFENCE_TRANSITION_DWELL = 4
        const val NEVER_EXPIRE = -1L
    }

    class Builder {
        private var id = ""
        private var lat = 0.0
        private var lng = 0.0
        private var radius = 0f
        private var types = 0
        fun setRequestId(id: String) = apply { this.id = id }
        fun setCircularRegion(lat: Double, lng: Double, radius: Float) = apply { this.lat = lat; this.lng = lng; this.radius = radius }
        fun setExpirationDuration(ms: Long) = this
        fun setTransitionTypes(types: Int) = apply { this.types = types }
        fun setLoiteringDelay(ms: Int) = this
        fun build(): Geofence = Fence(id, lat, lng, radius, types)
    }
}

/** A registered fence as the device keeps it. */
data class Fence(override val requestId: String, val latitude: Double, val longitude: Double, val radius: Float, val transitionTypes: Int) : Geofence

class GeofencingRequest(val geofences: List<Geofence>, val initialTrigger: Int) {
    companion object {
        const val INITIAL_TRIGGER_ENTER = 1
        const val INITIAL_TRIGGER_EXIT = 2
        const val INITIAL_TRIGGER_DWELL = 4
    }

    class Builder {
        private val fences = ArrayList<Geofence>()
        private var trigger = INITIAL_TRIGGER_ENTER
        fun setInitialTrigger(trigger: Int) = apply { this.trigger = trigger }
        fun addGeofences(fences: List<Geofence>) = apply { this.fences.addAll(fences) }
        fun build() = GeofencingRequest(fences.toList(), trigger)
    }
}

class GeofencingClient internal constructor() {
    fun addGeofences(request: GeofencingRequest, intent: PendingIntent): Task<Void?> {
        // Error 1000 (GEOFENCE_NOT_AVAILABLE): the device refuses fences while location is switched off.
        if (!DeviceLocation.enabled) return Tasks.forException(IllegalStateException("1000: GEOFENCE_NOT_AVAILABLE"))
        request.geofences.forEach { DeviceLocation.fences[it.requestId] = it to intent }
        return Tasks.forResult(null)
    }

    fun removeGeofences(intent: PendingIntent): Task<Void?> {
        DeviceLocation.fences.values.removeAll { it.second == intent }
        return Tasks.forResult(null)
    }
}

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}

class FusedLocationProviderClient internal constructor() {
    fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location?> = Tasks.forResult(DeviceLocation.location)
}

object LocationServices {
    @JvmStatic fun getGeofencingClient(context: Context) = GeofencingClient()
    @JvmStatic fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient()
}

/** What the receiver reads off the intent of a transition. */
class GeofencingEvent private constructor(val geofenceTransition: Int, val triggeringGeofences: List<Geofence>?) {
    fun hasError() = geofenceTransition == -1

    companion object {
        @JvmStatic fun fromIntent(intent: Intent): GeofencingEvent? {
            val ids = intent.getStringArrayExtra(EXTRA_IDS) ?: return null
            return GeofencingEvent(intent.getIntExtra(EXTRA_TRANSITION, -1), ids.mapNotNull { DeviceLocation.fences[it]?.first })
        }
    }
}

private const val EXTRA_IDS = "gms.location.fence_ids"
private const val EXTRA_TRANSITION = "gms.location.transition"

/** The device's side: its location and the fences apps registered. The shell's and the tests' hand. */
object DeviceLocation {
    @JvmStatic var location: Location? = null
    @JvmStatic val fences = LinkedHashMap<String, Pair<Geofence, PendingIntent>>()
    /** Whether location is switched on in the device's settings. */
    @JvmStatic var enabled = true

    fun setLocation(lat: Double, lng: Double) {
        location = Location("fused").apply { latitude = lat; longitude = lng }
    }

    /** Sends [transition] of fence [id] to the intent it was registered with; false when no such fence. */
    fun deliver(context: Context, transition: Int, id: String): Boolean {
        val (_, intent) = fences[id] ?: return false
        intent.send(context, 0, Intent().putExtra(EXTRA_IDS, arrayOf(id)).putExtra(EXTRA_TRANSITION, transition))
        return true
    }
}
