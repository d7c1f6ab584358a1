// Stand-in for made-up navigation.NavController (Navigation NavController): the last link of the navigation
// controller chain above androidx NavHostController.
package navigation

open class NavController(context: android.content.Context) : o6.NavController(context) {
    companion object {
        @JvmStatic fun navigate(nav: androidx.navigation.NavController, route: String) = nav.navigate(route)
    }
}
