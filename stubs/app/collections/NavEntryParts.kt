// Stand-ins for the parts of Navigation's NavBackStackEntry that app.collections.NavBackStackEntry (a copy of its saved state)
// reads under R8 names: the entry's id (f) and its state holder (U: arguments as a(), the saved-state controller as h, whose
// b(bundle) saves into the bundle). The engine's entries keep no saved state, so saving writes nothing.
package app.collections

import android.os.Bundle

val o6.i.f: Any?
    get() = (this as androidx.navigation.NavBackStackEntry).id.toString()

val o6.i.U: EntryStateParts
    get() = EntryStateParts((this as androidx.navigation.NavBackStackEntry).arguments)

class EntryStateParts(private val arguments: Bundle?) {
    @JvmField val h = SavedStateController()

    fun a(): Bundle? = arguments

    class SavedStateController {
        fun b(outBundle: Bundle) {}
    }
}

/** Stand-in for the element type of NavBackStackEntry's kind-0 arrays (an R8 name; nothing creates one). */
class f_2
