/*
 * Keeps named Wi-Fi entries in one preference string, stored one per line as key, tab, value.
 * saveNetworks writes that string, then registers a Wi-Fi NetworkRequest callback delivered as a
 * broadcast to WifiReceiver, or unregisters it when the map is empty. currentSsid reads the
 * connected network's name.
 */
package app.core

import android.app.PendingIntent
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import app.fixy.home.platform.WifiReceiver
import geometry.AppGlobals

object WifiNetworks {

    const val enabled = true

    @Suppress("UNCHECKED_CAST")
    val store: PreferenceStore by lazy(LazyFactory(4) as () -> PreferenceStore)

    fun loadNetworks(): LinkedHashMap<String, String> {
        // A missing preference gives an empty map. Lines without a tab are dropped, and the key
        // ends at the first tab.
        val names = (store.preferences.getString("nets", null) ?: "").split('\n').filter { it.contains('\t') }

        // LinkedHashMap keeps the stored order; if a key repeats, its later line wins.
        return names.associateTo(LinkedHashMap()) { it.substringBefore('\t') to it.substringAfter('\t') }
    }

    fun saveNetworks(networks: Map<String, String>) {
        @Suppress("UNCHECKED_CAST")
        val value = networks.entries.joinToString("\n", transform = ConfigBlock(4) as (Map.Entry<String, String>) -> CharSequence)
        // Read before writing, so registration is skipped only when the string is unchanged and an
        // earlier registration stored "registered" as 1.
        val unchanged = store.preferences.getString("nets", null) == value
        store.putString("nets", value)

        val app = AppGlobals.appContext
        val cm = app.getSystemService(ConnectivityManager::class.java)

        if (networks.isEmpty()) {
            // Failures while unregistering are ignored.
            runCatching { cm.unregisterNetworkCallback(createPendingIntent()) }
        } else {
            if (!unchanged || store.preferences.getString("registered", null) != "1") {
                val req = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
                runCatching {
                    cm.registerNetworkCallback(req, createPendingIntent())
                }.onSuccess {
                    store.putString("registered", "1")
                }
            }
        }
    }

    // Broadcast to WifiReceiver that serves as the target of the Wi-Fi network callback
    private fun createPendingIntent(): PendingIntent {
        val app = AppGlobals.appContext
        val intent = Intent(app, WifiReceiver::class.java)
        // The same request code and intent are used each time, so register and unregister refer to
        // one PendingIntent. API 31 and later require an explicit mutability flag.
        return PendingIntent.getBroadcast(
            app,
            7320,
            intent,
            (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0) or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun currentSsid(): String? = runCatching {
        val app = AppGlobals.appContext
        @Suppress("DEPRECATION")
        app.applicationContext.getSystemService(WifiManager::class.java).connectionInfo?.ssid?.trim('"')?.takeUnless { it.isNullOrBlank() || it == WifiManager.UNKNOWN_SSID }
    }.getOrNull()
}
