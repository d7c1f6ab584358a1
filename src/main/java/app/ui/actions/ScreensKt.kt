package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon

/** Composable parts of the screens under the name their callers use (no file holds them). */
object ScreensKt {
    /** The three icons of a selected vehicle's top bar (TopBarActions 1); the icons are chosen here. */
    @JvmField val vehicleLeadingIcon = q2.e_2({ _: Any?, _: Any? -> Icon(Icons.Filled.Share, "Поделиться") }, true, 1)
    @JvmField val vehicleEditIcon = q2.e_2({ _: Any?, _: Any? -> Icon(Icons.Filled.Edit, "Изменить") }, true, 2)
    @JvmField val vehicleTrailingIcon = q2.e_2({ _: Any?, _: Any? -> Icon(Icons.Filled.Delete, "Удалить") }, true, 3)

    /** A route's String argument as ComposableRoute reads it ([getBundleString]). */
    @JvmStatic
    fun stringArgument(key: String, arguments: android.os.Bundle?): String? = getBundleString(key, arguments)

    /** ComposableRoute's destination 5: the chat list ([HomeScreen] of HomeScreenKt3, route `chats`) in its compiled form. */
    @JvmStatic
    fun Screen(nav: o6.x_2, profile: app.fixy.home.data.UserProfile, composer: androidx.compose.runtime.Composer?, changed: Int) =
        HomeScreen(nav, profile, composer, changed)
}

/** A passport item's top-bar button (TopBarActions 0, kinds 12–14): its flag [state] turns on. */
class StateReader(private val state: androidx.compose.runtime.MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (state as androidx.compose.runtime.MutableState<Any?>).value = true }
}

/** A vehicle's top-bar button (TopBarActions 1, kinds 7–9): its flag [state] turns on. */
class VehicleStateAction(private val state: androidx.compose.runtime.MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() { (state as androidx.compose.runtime.MutableState<Any?>).value = true }
}
