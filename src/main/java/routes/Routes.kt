package routes

import androidx.navigation.NavController

/** Navigation to a route written as a prefix and its (already encoded) argument, e.g. `edit/` + id. */
object Routes {
    /** One route argument, encoded as StringUtils encodes the others. */
    @JvmStatic
    fun routeArg(value: String?): String = app.ui.actions.StringUtils.encode(value)

    @JvmStatic
    fun navigate(prefix: String, arg: String, nav: NavController) = nav.navigate(prefix + arg)
}
