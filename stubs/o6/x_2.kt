// Stand-in for R8 class o6.x_2 (Navigation NavHostController): the last link of the one navigation controller
// chain, the class every controller is; a(nav, route) is navigate$default, b() and c(nav) pop the back stack.
package o6

open class x_2(context: android.content.Context) : navigation.NavController(context) {
    fun b(): Boolean = popBackStack()

    // Navigation's saved-state internals that the controller saver restores (ContextActionLambda's other kind): the
    // context (a), the state holder (b) and the deep-link flag (e). The engine keeps its own back stack; nothing reads them.
    @JvmField val a: android.content.Context = context
    @JvmField val b = SavedState()
    @JvmField var e = false

    class SavedState {
        @JvmField var d: android.os.Bundle? = null
        @JvmField var e: Array<android.os.Parcelable>? = null
        @JvmField val l = mutableMapOf<Int, String?>()
        @JvmField val m = mutableMapOf<String, ArrayDeque<j_2>>()
    }

    companion object {
        @JvmStatic fun a(nav: x_2, route: String) = nav.navigate(route)
        @JvmStatic fun c(nav: x_2): Boolean = nav.popBackStack()
    }
}
