// Stand-in for R8 class o6.x_2 (Navigation NavController): a link of the one navigation controller chain;
// a(nav, route) is navigate$default, c(nav) popBackStack, b() navigateUp.
package o6

open class x_2(context: android.content.Context) : androidx.navigation.NavController(context) {
    fun b(): Boolean = navigateUp()
    companion object {
        @JvmStatic fun a(nav: x_2, route: String) = nav.navigate(route)
        @JvmStatic fun c(nav: x_2): Boolean = nav.popBackStack()
    }
}
