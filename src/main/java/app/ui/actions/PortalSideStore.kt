package app.ui.actions

import geometry.AppGlobals

object PortalSideStore {

    private const val PREFS_NAME = "fixy_portal"

    // SharedPreferences from the global app context
    private val prefs
        get() = AppGlobals.appContext.getSharedPreferences(
            PREFS_NAME,
            android.content.Context.MODE_PRIVATE
        )

    val sideCache: LinkedHashMap<String, g2.a1_2> =
        LinkedHashMap<String, g2.a1_2>()

    /**
     * Set the user's selected side and persist it for the given uid.
     */
    fun setSide(uid: String, value: HomeSide) {
        // The in-memory state is updated first, so the UI reflects the choice even if persisting
        // fails.
        getSideState(uid).value = value
        // apply() writes asynchronously, and errors from prefs are dropped.
        runCatching {
            prefs.edit()
                .putString("side_$uid", value.name)
                .apply()
        }
    }

    /**
     * Returns a persisted state for the user's portal side.
     */
    fun getSideState(uid: String): g2.a1_2 =
        sideCache.getOrPut(uid) {
            val stored = runCatching {
                prefs.getString("side_$uid", null)
            }.getOrNull()

            // A missing or unrecognised stored name falls back to CUSTOMER.
            val parsed = HomeSide.entries.find { it.name == stored }

            g2.q_2.x(parsed ?: HomeSide.CUSTOMER)
        }
}
