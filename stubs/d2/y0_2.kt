// Stand-in for R8 class d2.y0_2: a holder of window insets in a state (a), as DispatchLambda 18 updates it.
package d2

class y0_2(@JvmField val a: androidx.compose.runtime.MutableState<Any?>)
