package app.collections

/** Stand-in for the regex library char group that IntervalSet reads, under a made-up name: inclusive (start, end) pairs, and a negative sign for their complement. */
class ResponseValidator(@JvmField val sign: Int, @JvmField val ranges: IntArray)
