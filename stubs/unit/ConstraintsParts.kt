// Stand-ins for made-up unit.ConstraintsHelper / ConstraintsFactory (Compose's Constraints value and its offset
// helper), as ActionButtonContent5's measure lambdas call them; the engine measures nothing, so offset never runs.
package unit

interface ConstraintsHelper {
    val value: Long
}

object ConstraintsFactory {
    /** Constraints.offset(horizontal, vertical). */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long =
        throw UnsupportedOperationException("the stand-in engine measures nothing")
}
