// Stand-in for R8 class o6.x_2 (Navigation NavHostController): the last link of the one navigation controller
// chain, the class every controller is; a(nav, route) is navigate$default, b() and c(nav) pop the back stack.
package o6

open class x_2(context: android.content.Context) : navigation.NavController(context) {
    fun b(): Boolean = popBackStack()

    // Navigation's saved-state internals that the controller saver restores (ContextActionLambda's other kind): the
    // context (a) and the deep-link flag (e); the state holder (b) is the controller's (androidx NavController.b).
    @JvmField val a: android.content.Context = context
    @JvmField var e = false

    companion object {
        @JvmStatic fun a(nav: x_2, route: String) = nav.navigate(route)
        @JvmStatic fun c(nav: x_2): Boolean = nav.popBackStack()
    }
}
