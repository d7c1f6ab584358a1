package app.ui.actions

/** The routes of the signed-in app's main sections. */
enum class Screen(val route: String) {
    Home("home"),
    Budget("budget"),
    Reminders("reminders"),
    Archive("archive"),
    Chat("chat"),
    Profile("profile"),
}

/** A value as one route path segment (URL-encoded, null as empty). */
fun String?.toRouteSegment(): String = StringUtils.encode(this)
