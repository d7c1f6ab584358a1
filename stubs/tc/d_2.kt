// Stand-in for Kotlin's closed float range under its R8 name, from 0 up to [endInclusive] (the range of a progress
// bar's semantics).
package tc

class d_2(override val endInclusive: Float) : ClosedFloatingPointRange<Float> {
    override val start: Float get() = 0f

    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}
