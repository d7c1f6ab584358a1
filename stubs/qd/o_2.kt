// Stand-in for androidx.savedstate's SavedStateReader under its R8 name: an int (j), a saved state (l) and a list of
// saved states (m) by key, missing keys failing; c tells whether a key is there.
package qd

import android.os.Bundle

object o_2 {
    @JvmStatic
    fun j(key: String, bundle: Bundle): Int {
        if (!bundle.containsKey(key)) r.a0_2.o(key)
        return bundle.getInt(key)
    }

    @JvmStatic
    fun l(key: String, bundle: Bundle): Bundle = bundle.getBundle(key) ?: r.a0_2.o(key)

    @JvmStatic
    fun c(key: String, bundle: Bundle): Boolean = bundle.containsKey(key)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun m(key: String, bundle: Bundle): List<android.os.Parcelable> = bundle.getParcelableArrayList<android.os.Parcelable>(key) ?: r.a0_2.o(key)
}
