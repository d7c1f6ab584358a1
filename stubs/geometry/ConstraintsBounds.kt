// Stand-ins for Compose's Constraints (boxed, its packed value) and IntRect under made-up names
// (app.adapter.AdapterWrapper).
package geometry

class ConstraintsHelper(@JvmField val value: Long)

class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
