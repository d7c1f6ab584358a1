// Stand-in for androidx.navigation's NavController internals under made-up names, as ui.state.savers.DateRange 21
// saves them: the back queue (entry ids, destination ids, arguments, saved state), saved back stacks by id, the
// destination-to-stack map, the navigators, and whether a deep link was handled. The engine's NavController keeps
// a route stack and saves no state; nothing builds this host.
package app.navigation

import android.os.Bundle

class Destination(@JvmField val id: Int)
class EntryState(@JvmField val destination: Destination)
class RegistryController { fun performSave(out: Bundle) {} }
class EntryStateImpl(private val args: Bundle?) {
    @JvmField val registryController = RegistryController()
    fun arguments(): Bundle? = args
}
class BackStackEntry(@JvmField val id: String, @JvmField val state: EntryState, @JvmField val stateImpl: EntryStateImpl)
class EntryRecord(@JvmField val entryId: Any?, @JvmField val destinationId: Int, @JvmField val args: Any?, @JvmField val savedState: Any?)
class SavedEntryState(@JvmField val record: EntryRecord)
class NavigatorProvider { @JvmField val navigators = LinkedHashMap<String, Any?>() }

class NavigationCore {
    @JvmField val backQueue = ArrayDeque<BackStackEntry>()
    @JvmField val backStackMap = LinkedHashMap<Int, String?>()
    @JvmField val backStackStates = LinkedHashMap<String, ArrayDeque<SavedEntryState>>()
    @JvmField val navigatorProvider = NavigatorProvider()
}

class NavigationHost(@JvmField val core: NavigationCore) {
    @JvmField var deepLinkHandled = false
}
