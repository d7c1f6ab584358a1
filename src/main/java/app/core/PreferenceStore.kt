/*
 * Opens one named SharedPreferences file from the app context and writes strings to it with apply.
 */
package app.core

import android.content.SharedPreferences

import geometry.AppGlobals

class PreferenceStore(name: String) {
    @JvmField
    val preferences: SharedPreferences = AppGlobals.appContext.getSharedPreferences(name, 0)

    /**
     * apply queues the write without blocking. A null value removes the key.
     */
    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun put(key: String, value: String?) = putString(key, value)
}

/** The store under the name ProfileActionLambda4 casts to. */
typealias PrefsStore = PreferenceStore
