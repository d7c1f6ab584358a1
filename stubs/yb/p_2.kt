package yb

/** Stand-in for kotlin.Triple under its R8 name (first, second, third as a, b, c); Triple itself is final. */
data class p_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) {
    override fun toString(): String = "($a, $b, $c)"
}
