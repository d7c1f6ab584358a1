// Stand-in (R8 name) for Compose animation's Transition: [d] holds its target state.
package v0

class z0_2(@JvmField val d: androidx.compose.runtime.MutableState<Any?>) : runtime.i2_2 {
    /** Sets the parent transition (CleanupAction kind 13 clears it); the engine runs no transitions. */
    fun Q(parent: Any?) {}
}
