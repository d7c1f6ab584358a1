// Stand-in for a made-up name of a closed Int range (the years a date field accepts), from start to end.
package ranges

class Range(@JvmField val start: Int, @JvmField val end: Int) {
    operator fun contains(value: Int): Boolean = value in start..end
}
