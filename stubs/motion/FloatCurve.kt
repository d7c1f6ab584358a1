// Stand-in for a Compose animation curve interface under a made-up name (app.adapter.AdapterWrapper implements it,
// handing transform to a wrapped easing.EasingCurve).
package motion

interface FloatCurve {
    fun transform(value: Float): Float

    fun blend(a3: Float, a5: Float): Float
}
