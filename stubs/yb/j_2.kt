package yb

/** Stand-in for kotlin.Pair under its R8 name (first as a, second as b); Pair itself is final. */
data class j_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    override fun toString(): String = "($a, $b)"
}
