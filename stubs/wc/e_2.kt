package wc

/** Stand-in for the group values of a regex match under its R8 name: [values] by index (get(1) = the first group). */
class e_2(private val values: List<String>) : AbstractList<String>() {
    override val size: Int get() = values.size

    override fun get(index: Int): String = values[index]
}

/** A regex match (kotlin.text's, as q9.a_2.a finds it) with its group values under the R8 name a(). */
class MatcherMatch(private val match: MatchResult) : MatchResult by match {
    fun a(): e_2 = e_2(match.groupValues)
}
