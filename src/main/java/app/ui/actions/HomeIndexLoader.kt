/*
 * Finds the homes this device should watch for visits and registers them with the device. Each
 * owner's trigger is kept only for an hourly tariff that is not unpaid. The profile's homes are
 * loaded, geo homes with coordinates are turned into geofences, and wifi homes with an SSID are
 * saved as networks.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.core.GeoFence
import app.core.GeofenceManager
import app.core.WifiNetworks
import app.di.RepositoryProvider
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile

suspend fun loadHomeIndex(
    profile: UserProfile,
    homesState: MutableState<List<Home>>
) {
    // ── Триггер для каждого ownerUid (почасовой тариф без неоплаты) ───────
    val fetchedTypes = profile.ownerUids.mapNotNull { ownerUid ->
        val tariff = RepositoryProvider.visits.loadTariff(
            ownerUid,
            profile.uid
        )
        // Owners that fail this test map to null and are dropped, so their homes match neither
        // "geo" nor "wifi" below.
        if (tariff.hourly && !RepositoryProvider.visits.isUnpaid(
                ownerUid,
                profile.uid
            )
        ) {
            Pair(ownerUid, tariff.trigger)
        } else {
            null
        }
    }.toMap()

    // ── Грузим дома, кроме собственных (клиентские остаются) ──────────────
    val r = runCatching {
        val repository = RepositoryProvider.firestoreRepository
        // Every id is kept except homes the profile owns that are not client homes, so an owned
        // client home is still loaded.
        val extraIds = profile.homeIds.filterNot { id ->
            profile.ownsHome(id) && !profile.isClientHome(id)
        }
        repository.loadHomes(extraIds)
    }
    // При ошибке — сохраняем текущее состояние
    val currentHomes = homesState.value
    // Any failure in the runCatching block falls back to the current list; homesState itself is
    // never written here.
    val homes: List<Home> = r.getOrDefault(currentHomes)

    // ── Настраиваем геозоны для geo-домов ─────────────────────────────────
    val geoHomes = homes.filter { home -> fetchedTypes[home.ownerUid] == "geo" && home.lat != null && home.lng != null }
    GeofenceManager.syncGeofences(
        geoHomes.map { home ->
            GeoFence(home.id, home.lat!!, home.lng!!)
        },
        false
    )
    // ── Сохраняем SSID wifi-домов ─────────────────────────────────────────
    val wifiHomes = homes.filter { home -> fetchedTypes[home.ownerUid] == "wifi" && !home.wifiSsid.isNullOrBlank() }
    WifiNetworks.saveNetworks(
        wifiHomes.associateBy({ home -> home.wifiSsid!! }, { home -> home.id })
    )
}
