package base

/** Stand-in for kotlin.Pair under a made-up name (core.NamePair is the same); Pair itself is final. */
open class NamePair(@JvmField val first: Any?, @JvmField val second: Any?) {
    override fun equals(other: Any?): Boolean = other is NamePair && first == other.first && second == other.second

    override fun hashCode(): Int = 31 * (first?.hashCode() ?: 0) + (second?.hashCode() ?: 0)

    override fun toString(): String = "($first, $second)"
}
