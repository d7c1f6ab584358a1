// Stand-in for R8 class o6.u_2 (Navigation NavGraph as a destination): the engine's graphs are not back stack
// entries, so no entry is one; NavRouteAction counts the entries that are not.
package o6

open class u_2(route: String) : androidx.navigation.NavDestination(route, emptyList(), null)
