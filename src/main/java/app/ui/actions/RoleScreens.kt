package app.ui.actions

import app.fixy.home.data.PublicProfile
import app.fixy.home.data.UserProfile
import viewmodel.HomeViewModel

// The composables ProfileActionLambda2, HomeDetailLambda and ProfileActionsContent restart, in the compiled forms they
// call. No file holds them under these names; written from the calls.

/** A role tab and its page ([RoleTab] lists no tab, so neither is ever drawn for one). */
object RoleScreens {
    /** A tab of the role tabs (HomeDetailLambda): no file says what it shows, so it draws nothing. */
    @JvmStatic fun renderRoleTab(tab: RoleTab, selected: Boolean, color: Long, first: Boolean, second: Boolean,
                                 composer: Any?, changed: Int, default: Int) {}

    /** The page of [tab] (ProfileActionLambda2 0): no file says what it shows, so it draws nothing. */
    @JvmStatic fun renderRoleContent(tab: RoleTab, nav: o6.x_2, profile: UserProfile, viewModel: HomeViewModel,
                                     composer: Any?, changed: Int) {}
}

/** The settings screen in its compiled form (ProfileActionLambda2 1): HomeScreenKt2's [ProfileContent]. */
object ProfileContentScreen {
    @JvmStatic fun ProfileContent(changed: Int, profile: UserProfile, composer: Any?, nav: o6.x_2, viewModel: HomeViewModel) =
        app.ui.actions.ProfileContent(nav, profile, viewModel)
}

/** ProfileActionLambda2's default kind: no file holds it or says what it shows, so it draws nothing. */
object HomeRootScreen {
    @JvmStatic fun showHomeRoot(changed: Int, profile: UserProfile, composer: Any?, nav: o6.x_2, viewModel: HomeViewModel) {}
}

/** Two of the profile sections ProfileActionsContent restarts with (nav, profile). */
object ProfileSections {
    /** The profile's header (kind 1), read from its name: [ProfileHeader] of the user's public profile. */
    @JvmStatic fun headerSection(nav: o6.x_2, profile: UserProfile, composer: Any?, changed: Int) =
        ProfileHeader(PublicProfile.of(profile), androidx.compose.ui.Modifier, null, false)

    /** Kind 2: no file says which details it shows, so it draws nothing. */
    @JvmStatic fun detailsSection(nav: o6.x_2, profile: UserProfile, composer: Any?, changed: Int) {}
}
