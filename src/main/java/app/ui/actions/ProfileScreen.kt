package app.ui.actions

import app.fixy.home.data.UserProfile

// The class ProfileLambda's kind 0 calls (nothing creates ProfileLambda): the first commit's composable of that name
// with the nav controller and the profile, HomeComposables.ProfileScreen (route "hourly"); it has no back action.

/** HomeComposables.ProfileScreen in its compiled form. */
@Suppress("UNUSED_PARAMETER")
fun profileScreen(nav: o6.x_2, profile: UserProfile, onBack: nc.a_2?, composer: Any?, changed: Int) =
    HomeComposables.ProfileScreen(nav, profile)
