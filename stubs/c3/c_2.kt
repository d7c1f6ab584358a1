// Stand-in (R8 name) for Compose's Rect: left a, top b, right c, bottom d.
package c3

class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
