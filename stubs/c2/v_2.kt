// Stand-in for R8 class c2.v_2 (Material 3 BadgeKt): Badge(modifier, containerColor, contentColor, content).
package c2

import standin.Widgets

object v_2 {
    @JvmStatic fun a(modifier: Any?, containerColor: Long, contentColor: Long, content: Any?, composer: Any?, changed: Int, default: Int) =
        Widgets.layout("row", orNull(default, 0, modifier), androidx.compose.foundation.layout.RowScopeInstance, content)
}
