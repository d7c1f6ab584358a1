// Stand-in for R8 class v5.c_2 (DataStore's SharedPreferencesMigration): c the context, d the prefs name,
// e the prefs, f the keys to migrate (null: all).
package v5

import android.content.Context
import android.content.SharedPreferences

class c_2(@JvmField val c: Context, @JvmField val d: String?, @JvmField val e: Lazy<SharedPreferences>, @JvmField val f: MutableSet<String>?)
