// Stand-in for androidx.savedstate's SavedStateWriter under a made-up name: puts into a Bundle.
package app.statewriter

import android.os.Bundle

object BundleWriter {
    @JvmStatic fun putStringList(bundle: Bundle, key: String, value: List<String>) = bundle.putStringArrayList(key, ArrayList(value))
    @JvmStatic fun putBundle(bundle: Bundle, key: String, value: Bundle?) = bundle.putBundle(key, value)
    @JvmStatic fun putString(key: String, value: String?, bundle: Bundle) = bundle.putString(key, value)
}
