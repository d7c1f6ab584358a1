@file:JvmName("ProfileComponents")

package app.ui.actions

import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.fixy.home.data.UserProfile

/**
 * Loads the connections again (SaveProfileCoroutine's "Обновить", HomeActionJob kind 1) into [list] as (uid, name)
 * pairs: [connected], [profile]'s own workers ([loadWorkers]), else the owners it works for ([OwnerNamesLoader]); a
 * failure's message goes to [error]. [title] and [editing] are not read.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun loadMembers(
    connected: Boolean,
    profile: UserProfile,
    scope: Any,
    title: String?,
    error: MutableState<*>,
    editing: MutableState<*>,
    list: MutableState<*>,
) {
    try {
        if (connected) (list as MutableState<Any?>).value = loadWorkers(profile).map { it.uid to it.displayName }
        else OwnerNamesLoader(profile).load(list as MutableState<List<Pair<String, String>>>)
    } catch (e: Exception) {
        (error as MutableState<Any?>).value = e.message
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
@Composable
@Suppress("UNUSED_PARAMETER")
fun ProfileCard(profile: app.fixy.home.data.PublicProfile, title: String, onClick: Function0<*>, onLongClick: Function0<*>,
                enabled: Boolean, composer: Any?, changed: Int) =
    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.combinedClickable(onLongClick = { onLongClick() }) { onClick() }) {
        androidx.compose.material3.Text(title)
        ProfileCard(profile, enabled)
    }
