package routes

import androidx.navigation.NavController

/** Navigation to a route written as a prefix and its (already encoded) argument, e.g. `edit/` + id. */
object Routes {
    @JvmStatic
    fun navigate(prefix: String, arg: String, nav: NavController) = nav.navigate(prefix + arg)
}
