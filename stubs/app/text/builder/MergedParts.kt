// Stand-ins (R8 names, package app.text.builder) for library classes R8 merged here, as app.adapter2.MultiDelegate
// uses them: h1_2, the output-done listener of a capture (a Runnable; the camera is a stand-in, so nothing to do);
// m0_2, the per-component float animations of a vectorized spec (O gives component i) or, in its camera role, a
// holder of the stream configuration map (b).
package app.text.builder

class h1_2(@JvmField val capture: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}

class m0_2(@JvmField val b: Any?, @JvmField val kind: Int) {
    /** FloatAnimationSpec: duration, value and velocity at a time, end velocity. */
    interface FloatSpec {
        fun c(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

        fun d(initialValue: Float, targetValue: Float, initialVelocity: Float): Float

        fun e(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

        fun b(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    }

    fun O(index: Int): FloatSpec = throw UnsupportedOperationException("no float animation for component $index")
}
