/*
 * Builds a home from a loosely typed key-value map and derives display and access info from its
 * text fields. fromMap reads latitude and longitude from a nested "geo" map and the network name
 * from a nested "wifi" map. Keys that are missing or hold another type fall back to the defaults.
 */
package app.fixy.home.data

data class Home(
    val id: String = "",
    val name: String = "",
    val address: String = "",
    val ownerUid: String = "",
    val floor: String = "",
    val intercomCode: String = "",
    val color: Int? = null,
    val hiddenFrom: List<String> = emptyList(),
    val lat: Double? = null,
    val lng: Double? = null,
    val clientPhone: String? = null,
    val clientEmail: String? = null,
    val wifiSsid: String? = null,
    // Risk warnings of the home, shown on the task detail (TaskDetailContent).
    val hasPets: Boolean = false,
    val hasHeirs: Boolean = false,
    val hasRelatives: Boolean = false,
    val warningsText: String? = null,
) {
    /** The home as a picker shows it: its name, else its address. */
    fun displayName(): String = name.ifBlank { address }

    companion object {
        /**
         * Each cast uses as?, so a value of the wrong type acts like a missing key: text becomes
         * "", flags false, optional fields null. Numeric fields accept any Number, so a color of
         * 3.7 becomes 3 through toInt. hiddenFrom keeps only String entries, so ["a", 5] gives
         * ["a"].
         */
        fun fromMap(id: String, map: Map<String, Any?>) = Home(
            id          = id,
            name        = map["name"]        as? String ?: "",
            address     = map["address"]     as? String ?: "",
            ownerUid    = map["ownerUid"]    as? String ?: "",
            floor       = map["floor"]       as? String ?: "",
            intercomCode = map["intercomCode"] as? String ?: "",
            color       = (map["color"] as? Number)?.toInt(),
            hiddenFrom  = (map["hiddenFrom"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
            lat         = ((map["geo"] as? Map<*, *>)?.get("lat") as? Number)?.toDouble(),
            lng         = ((map["geo"] as? Map<*, *>)?.get("lng") as? Number)?.toDouble(),
            clientPhone = map["clientPhone"] as? String,
            clientEmail = map["clientEmail"] as? String,
            wifiSsid    = (map["wifi"] as? Map<*, *>)?.get("ssid") as? String,
            hasPets     = map["hasPets"] as? Boolean ?: false,
            hasHeirs    = map["hasHeirs"] as? Boolean ?: false,
            hasRelatives = map["hasRelatives"] as? Boolean ?: false,
            warningsText = map["warningsText"] as? String,
        )
    }

    /**
     * True when any one of address, floor or intercom code has non-whitespace text. The name plays
     * no part.
     */
    val hasAccessDetails get() = address.isNotBlank() || floor.isNotBlank() || intercomCode.isNotBlank()
}
