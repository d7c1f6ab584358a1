// Stand-in for navigation's back stack entry under the name HomeCoroutine kind 18 gives it.
package nav

class BackStackEntry(val id: String, val route: String?)
