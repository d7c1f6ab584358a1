package app.core

import androidx.navigation.NavGraphBuilder
import app.fixy.home.data.UserProfile
import app.ui.actions.NavRouteContent
import viewmodel.HomeViewModel

/** The NavHost's graph builder ProfileSectionLambda 1 hands to it (kind 1, written from that call): the route table,
 *  [NavRouteContent], with the navigator, the profile and the view model. */
class ActionHandler(private val nav: o6.x_2, private val profile: UserProfile, private val viewModel: HomeViewModel, private val kind: Int) :
    nc.c_2 {
    override fun invoke(builder: Any?): Any? {
        (builder as NavGraphBuilder).NavRouteContent(nav, profile, viewModel)
        return Unit
    }
}
