package hooks

import app.fixy.home.data.UserProfile

/** What the app does around the session outside the view model: widget, daily reminder. */
interface AppHooks {
    fun onSignOut()

    fun onProfileLoaded(profile: UserProfile)
}
