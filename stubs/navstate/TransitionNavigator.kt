// Stand-in for the navigation host's composable navigator (HomeCoroutine kind 18, predictive back): the entries
// in transition and the stack it pops.
package navstate

import nav.BackStackEntry

class TransitionNavigator(val backStack: MutableList<BackStackEntry>) {
    val transitionsInProgress = LinkedHashSet<BackStackEntry>()

    fun prepareForTransition(entry: BackStackEntry) { transitionsInProgress.add(entry) }

    /** Pops [entry] and all above it. */
    fun popWithTransition(entry: BackStackEntry, saveState: Boolean) {
        val index = backStack.indexOf(entry)
        if (index >= 0) while (backStack.size > index) backStack.removeAt(backStack.size - 1)
        transitionsInProgress.remove(entry)
    }
}
