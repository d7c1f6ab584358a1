// Stand-ins for Compose text's TextRange (packed start/end) and TextLayoutResult under their R8 names (h4), as the
// merged x1.HomeSuspendLambda kind 0 reads them.
package h4

class m0_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is m0_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        /** TextRange.Zero, packed. */
        @JvmField val b: Long = 0L

        /** The companion itself as R8 leaves it read (ActionLambda6 5). */
        @JvmField val c: Any? = null

        /** collapsed: start == end. */
        @JvmStatic fun c(packed: Long): Boolean = (packed shr 32).toInt() == (packed and 0xffffffffL).toInt()

        /** equals-impl: [packed] against a boxed range. */
        @JvmStatic fun a(packed: Long, other: Any?): Boolean = other is m0_2 && other.a == packed
    }
}

/** TextRange(start, end) under its R8 name: b packs start in the high word, end in the low. */
object e0_2 {
    @JvmStatic fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

/** A laid-out text. */
class k0_2(@JvmField val text: CharSequence) {
    /** The cursor's rectangle at [offset] (ActionLambda6 5): the engine measures no glyphs, so an empty one. */
    fun c(offset: Int): c3.c_2 = c3.c_2(0f, 0f, 0f, 0f)
}
