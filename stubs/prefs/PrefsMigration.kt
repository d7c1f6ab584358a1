// Stand-in for a preferences-to-DataStore migration and the view of the old preferences it reads, the types that the
// merged applyEnabledActions in HomeActionsCoroutine.kt runs.
package prefs

import android.content.SharedPreferences

class PrefsView(val prefs: SharedPreferences, val keys: Set<String>?)

interface PrefsMigration<T> {
    val prefs: Lazy<SharedPreferences>
    val keys: Set<String>?
    suspend fun shouldMigrate(data: T): Boolean
    suspend fun migrate(view: PrefsView, data: T): T
    suspend fun cleanUp()
}
