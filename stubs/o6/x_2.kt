// Stand-in for R8 class o6.x_2 (Navigation NavHostController): the last link of the one navigation controller
// chain, the class every controller is; a(nav, route) is navigate$default, b() and c(nav) pop the back stack.
package o6

open class x_2(context: android.content.Context) : navigation.NavController(context) {
    fun b(): Boolean = popBackStack()

    companion object {
        @JvmStatic fun a(nav: x_2, route: String) = nav.navigate(route)
        @JvmStatic fun c(nav: x_2): Boolean = nav.popBackStack()
    }
}
