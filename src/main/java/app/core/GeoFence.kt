/*
 * Holds a geofence's id and coordinates, printed with lat and lng labels.
 */
package app.core

data class GeoFence(val id: String, val latitude: Double, val longitude: Double) {
    override fun toString() = "GeoFence(id=$id, lat=$latitude, lng=$longitude)"
}
