// Stand-in for made-up navcompose names (navigation-compose internals as ComposeContentLambda names them): the
// composable destination (ComposeNavigator.Destination) and the holder of an entry's content; the engine's NavHost
// draws its destinations itself.
package navcompose

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDestination

/** A destination whose content takes (animated scope, entry, composer, changed). */
class ComposeNavigatorDestination(route: String, arguments: List<NamedNavArgument>,
                                  override val content: Function4<Any?, Any?, Any?, Any?, Any?>) :
    NavDestination(route, arguments, content)

/** An entry's content (entry, composer, changed), as the host keeps it. */
class MoneyEntryHolder(@JvmField val content: Function3<Any?, Any?, Any?, Any?>)
