// Stand-in for androidx.navigation (Jetpack Navigation, not served for this code): a route back stack with
// argument parsing ({arg} path segments and ?q= query arguments), navigate with launchSingleTop and popUpTo,
// popBackStack and navigateUp. The stack is composition state, so a change recomposes the host.
package androidx.navigation

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotStateList

abstract class NavType<T>(val isNullableAllowed: Boolean) {
    abstract fun parseValue(value: String): T
    abstract fun put(bundle: Bundle, key: String, value: T)
    abstract operator fun get(bundle: Bundle, key: String): T?
    companion object {
        @JvmField val StringType: NavType<String?> = object : NavType<String?>(true) {
            override fun parseValue(value: String): String? = value
            override fun put(bundle: Bundle, key: String, value: String?) = bundle.putString(key, value)
            override fun get(bundle: Bundle, key: String): String? = bundle.getString(key)
        }
        @JvmField val IntType: NavType<Int> = object : NavType<Int>(false) {
            override fun parseValue(value: String): Int = value.toInt()
            override fun put(bundle: Bundle, key: String, value: Int) = bundle.putInt(key, value)
            override fun get(bundle: Bundle, key: String): Int = bundle.getInt(key)
        }
        @JvmField val LongType: NavType<Long> = object : NavType<Long>(false) {
            override fun parseValue(value: String): Long = value.removeSuffix("L").toLong()
            override fun put(bundle: Bundle, key: String, value: Long) = bundle.putLong(key, value)
            override fun get(bundle: Bundle, key: String): Long = bundle.getLong(key)
        }
        @JvmField val BoolType: NavType<Boolean> = object : NavType<Boolean>(false) {
            // Any text other than "true" gives false here; Navigation's BoolType accepts only
            // "true" or "false" and throws on anything else.
            override fun parseValue(value: String): Boolean = value == "true"
            override fun put(bundle: Bundle, key: String, value: Boolean) = bundle.putBoolean(key, value)
            override fun get(bundle: Bundle, key: String): Boolean = bundle.getBoolean(key)
        }
        @JvmField val FloatType: NavType<Float> = object : NavType<Float>(false) {
            override fun parseValue(value: String): Float = value.toFloat()
            override fun put(bundle: Bundle, key: String, value: Float) = bundle.putFloat(key, value)
            override fun get(bundle: Bundle, key: String): Float = bundle.getFloat(key)
        }
    }
}

class NavArgumentBuilder : navigation.ArgumentBuilder() {
    var type: NavType<*> get() = a.c; set(v) { a.c = v }
    var nullable: Boolean get() = a.a; set(v) { a.a = v }
    var defaultValue: Any? get() = a.b; set(v) { a(v) }
}

class NamedNavArgument(val name: String, val argument: o6.h_2.Arg)

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    NamedNavArgument(name, NavArgumentBuilder().apply(builder).a)

/** A destination: its route pattern, its declared arguments and its content. */
open class NavDestination(val route: String, val arguments: List<NamedNavArgument>, open val content: Any?) {
    private val path = route.substringBefore('?').split('/')
    private val query = route.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
        .associate { it.substringBefore('=') to it.substringAfter('=').trim('{', '}') }

    /** The arguments of [target] if it matches this route, else null. */
    fun match(target: String): Bundle? {
        val uri = Uri.parse("x://h/" + target)
        val segments = target.substringBefore('?').split('/')
        if (segments.size != path.size) return null
        val raw = LinkedHashMap<String, String?>()
        for ((p, s) in path.zip(segments)) {
            if (p.startsWith("{") && p.endsWith("}")) raw[p.trim('{', '}')] = Uri.decode(s)
            else if (p != s) return null
        }
        for ((param, name) in query) raw[name] = uri.getQueryParameter(param)
        val bundle = Bundle()
        for ((name, value) in raw) {
            val arg = arguments.firstOrNull { it.name == name }?.argument
            @Suppress("UNCHECKED_CAST") val type = (arg?.c ?: NavType.StringType) as NavType<Any?>
            when {
                value != null -> type.put(bundle, name, type.parseValue(value))
                arg != null && arg.d -> type.put(bundle, name, arg.b)
            }
        }
        arguments.filter { it.name !in raw && it.argument.d }.forEach { @Suppress("UNCHECKED_CAST")
            (it.argument.c as NavType<Any?>).put(bundle, it.name, it.argument.b) }
        return bundle
    }
}

open class NavBackStackEntry(val destination: NavDestination, val arguments: Bundle?, val id: Long) : o6.i {
    val savedStateHandle = androidx.lifecycle.SavedStateHandle()
    override fun toString() = "NavBackStackEntry(${destination.route}, $arguments)"
    /** The destination under its R8 name (NavRouteAction). */
    val b: NavDestination get() = destination
    /** The entry's state under its R8 name (ComposableRoute: `U.a()`, the arguments). */
    val U: NavBackStackEntryImpl get() = NavBackStackEntryImpl(this)
}

/** Stand-in for Navigation's NavBackStackEntryImpl (R8 members): [a] gives the entry's arguments. */
class NavBackStackEntryImpl(private val entry: NavBackStackEntry) {
    fun a(): Bundle? = entry.arguments
}

class PopUpToBuilder { var inclusive = false; var saveState = false }

class NavOptionsBuilder {
    var launchSingleTop = false
    /**
     * Never read here, and neither is PopUpToBuilder's saveState, so no state is saved or restored
     * as Navigation does.
     */
    var restoreState = false
    internal var popUpTo: String? = null
    internal var popUpToId: Int? = null
    internal var inclusive = false
    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpTo = route; inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }
    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToId = id; inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }
}

class NavGraphBuilder(val startDestination: String) {
    val destinations = ArrayList<NavDestination>()
}

class NavGraph(val startDestination: String, val destinations: List<NavDestination>) {
    val startDestinationRoute: String get() = startDestination
    /**
     * Always 0 in this stub; a Navigation graph has an id of its own.
     */
    val id: Int get() = 0
}

open class NavController(val context: android.content.Context) {
    private var nextId = 1L
    val backStack = SnapshotStateList<NavBackStackEntry>()
    var graph: NavGraph? = null
        set(value) {
            field = value
            if (value != null && backStack.isEmpty()) navigate(value.startDestination)
        }

    val currentBackStackEntry: NavBackStackEntry? get() = backStack.lastOrNull()
    val previousBackStackEntry: NavBackStackEntry? get() = backStack.getOrNull(backStack.size - 2)
    val currentDestination: NavDestination? get() = currentBackStackEntry?.destination

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit = {}) {
        val options = NavOptionsBuilder().apply(builder)
        val g = graph ?: throw IllegalStateException("no graph set")
        val (dest, args) = g.destinations.firstNotNullOfOrNull { d -> d.match(route)?.let { d to it } }
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found")
        val popRoute = options.popUpTo
        when {
            popRoute != null -> popUpTo(popRoute, options.inclusive)
            // The id is ignored: this pops to the start destination, where Navigation pops to the
            // destination bearing that id.
            options.popUpToId != null -> popUpTo(g.startDestination, options.inclusive)
        }
        if (options.launchSingleTop && currentBackStackEntry?.destination === dest) {
            backStack[backStack.size - 1] = NavBackStackEntry(dest, args, currentBackStackEntry!!.id)
            return
        }
        backStack.add(NavBackStackEntry(dest, args, nextId++))
    }

    private fun popUpTo(route: String, inclusive: Boolean): Boolean {
        val index = backStack.indexOfLast { it.destination.route == route || it.destination.match(route) != null }
        if (index < 0) return false
        val keep = if (inclusive) index else index + 1
        while (backStack.size > keep) backStack.removeAt(backStack.size - 1)
        return true
    }

    fun popBackStack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.size - 1)
        return true
    }

    /**
     * saveState is ignored here; Navigation keeps the popped entries' state for a later restore.
     */
    fun popBackStack(route: String, inclusive: Boolean, saveState: Boolean = false): Boolean = popUpTo(route, inclusive)

    fun navigateUp(): Boolean = popBackStack()

    // Navigation's internals under their R8 names. b: the controller's inner state, its back queue (f) and the saved
    // state the controller saver restores (context action); f: the back-press callback, which pops; g: whether that
    // callback may be enabled. The engine keeps the back stack itself; nothing else reads the saved state.
    @JvmField val b = Impl(this)
    /**
     * Starts disabled and nothing in this class enables it, while Navigation turns its callback on
     * when there is an entry to pop.
     */
    @JvmField val f: androidx.activity.OnBackPressedCallback = object : androidx.activity.OnBackPressedCallback(false) {
        override fun handleOnBackPressed() { popBackStack() }
    }
    @JvmField var g = true

    class Impl(private val controller: NavController) {
        val f: List<NavBackStackEntry> get() = controller.backStack
        @JvmField var d: android.os.Bundle? = null
        @JvmField var e: Array<android.os.Parcelable>? = null
        @JvmField val l = mutableMapOf<Int, String?>()
        @JvmField val m = mutableMapOf<String, ArrayDeque<o6.j_2>>()
    }
}

open class NavHostController(context: android.content.Context) : NavController(context)
