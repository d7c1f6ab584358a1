// Stand-ins for Compose's unit types under R8 names: IntOffset boxed as its packed value (x in the high 32 bits, y in the
// low), IntRect (left a, top b, right c, bottom d) and LayoutDirection (the engine's).
package t4

class j_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is j_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "(${(a shr 32).toInt()}, ${a.toInt()})"
}

class k_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
