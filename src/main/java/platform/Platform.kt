package platform

import app.core.GeoPoint2
import app.core.GeofenceManager
import app.core.WifiNetworks

/** The device's place and location access, as the visit section asks for them (GeofenceManager does the work). */
object LocationProvider {
    suspend fun currentLocation(): GeoPoint2? = GeofenceManager.fetchLocation()

    fun hasPermission(): Boolean = GeofenceManager.hasLocationPermission()
}

/** The Wi-Fi network the device is on, or null. */
fun currentWifiSsid(): String? = WifiNetworks.currentSsid()
