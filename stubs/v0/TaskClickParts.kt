// Stand-ins (R8 names) for Compose animation-core internals merged into TaskClickAction's last kind: d0_2 a float
// animation holder (bounds a and b, its animation d, the running flag U.b, e and f its finished/started flags), c0_2 its
// spec, j1_2 a target-based animation between two floats. The engine draws no frames; nothing builds them.
package v0

class c0_2

class j1_2(@JvmField val spec: c0_2, @JvmField val converter: Any?, @JvmField val initial: Float, @JvmField val target: Float,
           @JvmField val velocity: Any?) {
    /** The end value (ActionDispatcher 9). */
    @JvmField val c: Float = target

    /** The value at [playTimeMs] (ActionDispatcher 9): no frames are run, so the target. */
    fun f(playTimeMs: Long): Float = target

    /** Whether the animation has finished at [playTimeMs]: at once. */
    fun e(playTimeMs: Long): Boolean = true
}

class d0_2 {
    class Running { @JvmField val b = androidx.compose.runtime.mutableStateOf(false) }
    @JvmField var a = 0f
    @JvmField var b = 0f
    lateinit var d: j1_2
    /** The animated value (ActionDispatcher 9) and the play time its run started at. */
    @JvmField val c: androidx.compose.runtime.MutableState<Float> = androidx.compose.runtime.mutableStateOf(0f)
    @JvmField var T: Long = 0L
    @JvmField val U = Running()
    @JvmField var e = false
    @JvmField var f = false
}
