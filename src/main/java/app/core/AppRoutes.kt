package app.core

import app.ui.actions.HomeDestination

/** The app's routes that HomeScreenContent6 names from app.core: TASKS is the home's tasks page. */
object AppRoutes {
    @JvmField val TASKS = HomeDestination.TASKS
}
