// Stand-ins for a regular-expression library's helpers merged by R8 into app.collections (beside its character class,
// IntervalSet): p_2.a is the empty range array, p_2.f steps through a code point's case-folding orbit (the set of code
// points equal to it ignoring case, in increasing order, wrapping round); ResponseValidator is a parsed character
// group: its ranges and its sign (+1 or -1).
package app.collections

object p_2 {
    @JvmField val a = IntArray(0)

    private fun orbit(codePoint: Int): java.util.TreeSet<Int> {
        val orbit = java.util.TreeSet<Int>()
        val pending = ArrayDeque<Int>()
        pending.add(codePoint)
        while (pending.isNotEmpty()) {
            val c = pending.removeFirst()
            if (!orbit.add(c)) continue
            for (next in intArrayOf(Character.toUpperCase(c), Character.toLowerCase(c), Character.toTitleCase(c))) {
                if (next !in orbit) pending.add(next)
            }
        }
        return orbit
    }

    @JvmStatic fun f(codePoint: Int): Int {
        val orbit = orbit(codePoint)
        return orbit.higher(codePoint) ?: orbit.first()
    }
}

class ResponseValidator(@JvmField val sign: Int, @JvmField val ranges: IntArray)
