// Stand-in for androidx.savedstate's SavedStateReader under its R8 name: an int (j) and a saved state (l) by key, missing keys failing.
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
}
