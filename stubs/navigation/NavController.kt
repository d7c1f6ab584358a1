// Stand-in for made-up navigation.NavController (Navigation NavController): a link of the navigation
// controller chain, between o6.NavController and o6.x_2.
package navigation

open class NavController(context: android.content.Context) : o6.NavController(context) {
    companion object {
        @JvmStatic fun navigate(nav: androidx.navigation.NavController, route: String) = nav.navigate(route)
    }
}
