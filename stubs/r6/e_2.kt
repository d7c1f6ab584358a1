// Stand-in for R8 class r6.e_2 (Navigation's NavController internals): n(entry, saveState, savedStates) pops a back
// stack entry. The engine's NavController (o6.x_2) pops its own routes; this path is not reached.
package r6

open class e_2 {
    fun n(entry: o6.i, saveState: Boolean, savedStates: zb.j_2): Unit = throw UnsupportedOperationException("navigation internals")

    /** navigate(destination, args, entry, restored entries) while restoring a back stack (ActionLambda6 6). */
    fun a(destination: Any?, args: android.os.Bundle?, entry: o6.i, restored: List<*>): Unit =
        throw UnsupportedOperationException("navigation internals")
}
