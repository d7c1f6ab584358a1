// Stand-in for the three offsets a Compose text offset mapping shifts around, under a made-up name
// (app.adapter.AdapterWrapper shiftIndex/unshiftIndex).
package text

class OffsetBounds(@JvmField val first: Int, @JvmField val second: Int, @JvmField val end: Int)
