// Stand-in for made-up o6.NavController (Navigation NavController): a link of the one navigation controller chain
// (androidx NavController, NavHostController, o6.NavController, navigation.NavController, o6.x_2).
package o6

open class NavController(context: android.content.Context) : androidx.navigation.NavHostController(context) {
    companion object {
        @JvmStatic fun navigate(nav: androidx.navigation.NavController, route: String) = nav.navigate(route)
    }
}
