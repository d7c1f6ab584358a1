package app.ui.actions

import app.fixy.home.data.UserProfile

// The class ProfileLambda's kind 0 calls: the work log (TaskHistoryContent), the other screen the first commit opens
// with the nav controller, the profile and a back action (routes "history" and "statistics" of AppNavHost).

/** TaskHistoryContent in its compiled form. */
fun profileScreen(nav: o6.x_2, profile: UserProfile, onBack: nc.a_2?, composer: Any?, changed: Int) =
    TaskHistoryContent(nav, profile, onBack?.let { { it.invoke(); Unit } })
