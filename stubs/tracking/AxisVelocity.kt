// Stand-in for Compose's one-axis velocity tracker (HomeCoroutine kind 23, a drag's samples).
package tracking

class AxisVelocity {
    private val samples = ArrayList<Pair<Long, Float>>()

    fun add(value: Float, timeMillis: Long) { samples.add(timeMillis to value) }

    /** Units per second between the first and last sample. */
    fun velocity(): Float {
        if (samples.size < 2) return 0f
        val (t0, v0) = samples.first()
        val (t1, v1) = samples.last()
        return if (t1 == t0) 0f else (v1 - v0) * 1000f / (t1 - t0)
    }
}
