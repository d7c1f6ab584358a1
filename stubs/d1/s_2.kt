// Stand-in for R8 class d1.s_2 (Compose foundation's BoxScopeInstance, a): b() the modifier that fills the box.
package d1

class s_2 {
    fun b(): androidx.compose.ui.Modifier = androidx.compose.foundation.layout.BoxScopeInstance.run { androidx.compose.ui.Modifier.matchParentSize() }

    companion object {
        @JvmField val a = s_2()
    }
}
