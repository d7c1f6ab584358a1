// Stand-in (R8 name) for Compose animation's Transition: [d] holds its target state.
package v0

class z0_2(@JvmField val d: androidx.compose.runtime.MutableState<Any?>)
