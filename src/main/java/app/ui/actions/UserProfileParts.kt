package app.ui.actions

import androidx.compose.material3.Text
import app.fixy.home.data.UserProfile
import app.ui.navigation.Navigator
import viewmodel.HomeViewModel

/** UserProfileItem's tap: the first commit tells no target, so it opens the people screen ("people"). */
class ClickCallback(private val viewModel: HomeViewModel, private val navigator: Navigator) : () -> Unit {
    override fun invoke() = navigator.navigate("people")
}

/** UserProfileItem's button content (row scope, composer, flags): the profile's name. */
class ProfileItemContent(
    val isCompact: Boolean, val viewModel: HomeViewModel, val profile: UserProfile, val paidOnly: g2.a1_2,
    val uidMap: Map<*, *>, val enabled: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(profile.displayName)
        return Unit
    }
}
