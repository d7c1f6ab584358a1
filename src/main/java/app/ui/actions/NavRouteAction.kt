package app.ui.actions

import androidx.navigation.NavController

class NavRouteAction(
    private val navigator: NavController,
    private val routeIndex: Int,
) : functions.Function0<Any> {
    /**
     * Several indices share one destination. The return type is `Any` because the branches yield
     * different types.
     */
    override fun invoke(): Any = when (routeIndex) {
        0 -> navigator.navigate("homes")
        1, 2, 4, 5 -> navigator.navigate("history")
        3 -> navigator.navigate("hourly")
        6 -> navigator.navigate("add")
        // Indices 7 to 9 only go back. The pop result is dropped.
        7, 8, 9 -> {
            navigator.popBackStack()
            Unit
        }
        10 -> navigator.navigate("deadlines")
        11 -> {
            // Back handling stays enabled only while more than one non-graph entry is on the back stack.
            val callback = navigator.f
            callback.isEnabled = navigator.g &&
                navigator.b.f.count { it.b !is o6.u_2 } > 1
            Unit
        }
        else -> o6.y_2()
    }
}
