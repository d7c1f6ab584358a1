// Stand-ins for Material3's tab row internals as the tab row's measuring (HomeContentLambda2) calls them: c2.w9 the
// subcompose slot of the tabs, c2.r9_2 a TabPosition (left, width, content width, in dp), c2.v9 the placement block.
// The engine lays out with views and runs no subcompose layout (u3.p1_2 has no implementation), so the block never runs.
package c2

enum class w9 { Tabs }

class r9_2(@JvmField val left: Float, @JvmField val width: Float, @JvmField val contentWidth: Float)

class v9(placeables: List<*>, scope: u3.p1_2, indicator: Any?, tabWidth: kotlin.jvm.internal.Ref.IntRef, constraints: t4.a_2,
         height: Int, divider: Any?, positions: List<*>, width: Int) : (Any?) -> Unit {
    override fun invoke(placementScope: Any?) = throw UnsupportedOperationException("the engine does not measure")
}
