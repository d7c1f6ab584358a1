// Stand-in for made-up o6.NavController (Navigation NavController): a link of the one navigation controller chain.
package o6

open class NavController(context: android.content.Context) : x_2(context) {
    companion object {
        @JvmStatic fun navigate(nav: androidx.navigation.NavController, route: String) = nav.navigate(route)
    }
}
