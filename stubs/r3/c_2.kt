// Stand-in (R8 name) for Compose UI's one-axis velocity tracker: b(max) is the velocity, none tracked here.
package r3

class c_2 {
    fun b(maximumVelocity: Float): Float = 0f

    /** addDataPoint(time, position) (ActionLambda6 8): nothing tracked. */
    fun a(position: Float, time: Long) {}
}
