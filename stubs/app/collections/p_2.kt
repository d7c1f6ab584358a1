package app.collections

/** Stand-in for the regex library helpers that IntervalSet (a copy of a regex char class) calls under an R8 name: an empty range array and simple case folding. */
object p_2 {
    @JvmField
    val a = IntArray(0)

    /**
     * The next code point after [codePoint] in its simple case-folding orbit (the code point, its
     * lower, upper and title case forms), wrapping round to the smallest; a code point without
     * other case forms gives itself.
     */
    @JvmStatic
    fun f(codePoint: Int): Int {
        val orbit = sortedSetOf(codePoint)
        var added = true
        while (added) {
            val more = orbit.flatMap { listOf(Character.toLowerCase(it), Character.toUpperCase(it), Character.toTitleCase(it)) }
            added = orbit.addAll(more)
        }
        return orbit.higher(codePoint) ?: orbit.first()
    }
}
