// Stand-ins (R8 names) for Compose foundation's layout nodes app.core.DispatchLambda places with (21–24): k1_2 the
// offset node (b0 x and c0 y in dp, d0 whether it follows the layout direction), m1_2 the offset-by-lambda node (b0 the
// offset, c0 the same flag), o1_2 another offset node (f0 the flag), m2_2 a view's insets holder (a counts a view in),
// d0_2 two insets joined. Nothing in the app builds these nodes.
package d1

class k1_2(@JvmField var b0: Float, @JvmField var c0: Float, @JvmField var d0: Boolean)

class m1_2(@JvmField var b0: (Any?) -> Any?, @JvmField var c0: Boolean)

class o1_2(@JvmField var b0: Float, @JvmField var c0: Float, @JvmField var f0: Boolean)

class m2_2 {
    @JvmField var count = 0

    fun a(view: android.view.View) { count++ }
}

class d0_2(@JvmField val a: l2_2, @JvmField val b: l2_2) : l2_2
