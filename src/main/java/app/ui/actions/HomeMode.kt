package app.ui.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.fixy.home.data.UserProfile

/** The side a mixed profile (an owner who also works) looks at on the dashboard: the first commit's [HomeSide]. */
typealias HomeMode = HomeSide

/** The mixed profile's chosen side, kept per user in prefs fixy_portal (PortalSideStore; customer when none is kept). */
@Suppress("UNCHECKED_CAST")
@Composable
fun homeModeState(uid: String): MutableState<HomeMode> = remember(uid) { PortalSideStore.getSideState(uid) as MutableState<HomeMode> }

/** The homes of the chosen side (own homes as customer, work homes as worker), narrowed to the visible ones. */
fun effectiveHomeIds(profile: UserProfile, mode: HomeMode, visibleHomeIds: List<String>, showAllHomes: Boolean): List<String> {
    val side = if (mode == HomeMode.CUSTOMER) profile.ownHomeIds else profile.workHomeIds
    return if (showAllHomes) side.filter { it in visibleHomeIds }.ifEmpty { side } else side
}

/** The selected homes among [homeIds]; no selection means all of them. */
fun filterBySelectedHomes(homeIds: List<String>, selected: Set<String>): List<String> =
    if (selected.isEmpty()) homeIds else homeIds.filter { it in selected }
