package app.ui.actions

import app.fixy.home.data.UserProfile

/** The statistics screen under the name ComposableRoute's destination 6 calls it by (route `statistics`). */
object MainScreenKt {
    /** [SummaryContent] in its compiled form, with its back action. */
    @JvmStatic
    fun Screen(nav: o6.x_2, profile: UserProfile, onBack: () -> Unit, composer: androidx.compose.runtime.Composer?, changed: Int) =
        SummaryContent(nav, profile, onBack)
}

/** A destination's back action (ComposableRoute 4, 6 and the other kind): the back stack pops, as AppNavHost's routes do. */
class TaskRouteLambda(private val nav: o6.x_2, private val kind: Int) : () -> Unit {
    override fun invoke() { nav.b() }
}
