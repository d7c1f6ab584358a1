// Stand-in for R8 class d1.p0_2 (Compose FlowRowScopeInstance): the FlowRow content's scope; a is the one instance.
package d1

open class p0_2 : androidx.compose.foundation.layout.FlowRowScope {
    companion object {
        @JvmField val a: p0_2 = androidx.compose.foundation.layout.FlowRowScopeInstance
    }
}
