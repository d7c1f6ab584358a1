// Stand-in (R8 name) for Navigation's NavDestination as ActionDispatcher 7 hands it on (only passed).
package o6

open class s_2
