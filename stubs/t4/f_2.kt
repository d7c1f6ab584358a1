// Stand-in for R8 class t4.f_2 (Compose's Dp, boxed): a value in dp.
package t4

class f_2(@JvmField val a: Float) {
    constructor(value: Int) : this(value.toFloat())
    override fun equals(other: Any?) = other is f_2 && other.a == a
    override fun hashCode() = a.hashCode()
    operator fun compareTo(other: f_2): Int = a.compareTo(other.a)

    companion object {
        /** Dp.compareTo in its static form (DispatchLambda 17 compares with 0). */
        @JvmStatic fun a(value: Float, other: Int): Int = value.compareTo(other)
    }
}
