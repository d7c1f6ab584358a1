// Stand-in for androidx.core's bundleOf under its R8 name: a Bundle of the given pairs (strings, numbers, booleans, bundles).
package k7

import android.os.Bundle

object a0_2 {
    @JvmStatic
    fun h(vararg pairs: yb.j_2): Bundle = Bundle(pairs.size).apply {
        for (pair in pairs) {
            val key = pair.a as String
            when (val value = pair.b) {
                null -> putString(key, null)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Bundle -> putBundle(key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
    }
}
