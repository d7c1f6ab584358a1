// Stand-in for R8 class b8.t_2: the magnifier modifier element (ad.ScreenContentLambda 15 and 16) with its center and size
// callbacks. The UI engine draws no magnifier, so the element does nothing.
package b8

class t_2(@JvmField val kind: Int, @JvmField val center: Function0<*>, @JvmField val onSizeChanged: Function1<*, *>) :
    androidx.compose.ui.Modifier.Element
