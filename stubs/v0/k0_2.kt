// Stand-in for R8 class v0.k0_2 (Compose animation's Transition): d its target state. The engine does not animate.
package v0

class k0_2(@JvmField val d: androidx.compose.runtime.State<Any?>)
