@file:JvmName("ProfileComponents")

package app.ui.actions

import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.MutableState
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.UserProfile

/**
 * Loads the members of [profile]'s team into [members] (HomeActionJob kind 1, SaveProfileCoroutine);
 * [loading] is set while it runs on the first load.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadMembers(
    isFirst: Boolean,
    profile: UserProfile,
    scope: Any,
    text: String?,
    loading: MutableState<*>,
    members: MutableState<*>,
    extra: MutableState<*>,
) {
    if (isFirst) (loading as MutableState<Any?>).value = true
    try {
        (members as MutableState<Any?>).value = RepositoryProvider.firestoreRepository.loadTeam(profile.uid)
    } finally {
        (loading as MutableState<Any?>).value = false
    }
}

/**
 * ActionLambda4 kind 0's ProfileScreen in its compiled form: the Profile route's screen of the same name
 * (NavRouteScreens.ProfileScreen, the settings); nothing there reads the two flags.
 */
@Suppress("UNUSED_PARAMETER")
fun ProfileScreen(nav: navigation.NavController, profile: UserProfile, viewModel: viewmodel.HomeViewModel, visible: Boolean,
                  loading: Boolean, composer: Any?, changed: Int, default: Int) = ProfileScreen(profile, nav, viewModel)

/** The avatar under the name and compiled form ProfileLambda2 1 calls: [ProfileHeader] (the modifier may be left out). */
fun ProfileAvatar(profile: app.fixy.home.data.PublicProfile, modifier: w2.q_2?, onClick: nc.a_2?, editable: Boolean, composer: Any?, changed: Int, default: Int) =
    ProfileHeader(profile, modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier, onClick?.let { { it.invoke() } }, editable)

/** ProfileContent2 kind 1's card in its compiled form: [title] above the person's card ([ProfileCard]); a press runs
 * [onClick], a long press [onLongClick]. */
@Suppress("UNUSED_PARAMETER")
fun ProfileCard(profile: app.fixy.home.data.PublicProfile, title: String, onClick: Function0<*>, onLongClick: Function0<*>,
                enabled: Boolean, composer: Any?, changed: Int) =
    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.combinedClickable(onLongClick = { onLongClick() }) { onClick() }) {
        androidx.compose.material3.Text(title)
        ProfileCard(profile, enabled)
    }
