package app.ui.actions

/** [HomeDestination] under the name ResetFlagAction uses. */
class MainTab private constructor() {
    companion object {
        @JvmField val HOME: HomeDestination = HomeDestination.HOME
    }
}
