/*
 * Navigates to a passport screen for one PassportItem, building a route from its home ID and its
 * own ID. Each ID is passed through StringUtils.encodeSegment before being joined into the route.
 */
package app.ui.actions

import androidx.navigation.NavController
import app.fixy.home.data.PassportItem

class PassportNavigation(val navigator: NavController, val passportItem: PassportItem, val variant: Int) : Function0<Unit> {
    override fun invoke(): Unit {
        when (variant) {
            // The route joins "passport/", the encoded homeId, a slash and the encoded id; every
            // variant builds this same route.
            0 -> navigator.navigate(route = "passport/" + StringUtils.encodeSegment(passportItem.homeId) + '/' + StringUtils.encodeSegment(passportItem.id))
            1 -> navigator.navigate(route = "passport/" + StringUtils.encodeSegment(passportItem.homeId) + '/' + StringUtils.encodeSegment(passportItem.id))
            else -> navigator.navigate(route = "passport/" + StringUtils.encodeSegment(passportItem.homeId) + '/' + StringUtils.encodeSegment(passportItem.id))
        }
        return Unit
    }
}
