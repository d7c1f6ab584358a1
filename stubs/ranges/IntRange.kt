// Stand-in for kotlin.ranges.IntRange under a made-up name (the years a date picker accepts), from start to endInclusive.
package ranges

class IntRange(@JvmField val start: Int, @JvmField val endInclusive: Int)
