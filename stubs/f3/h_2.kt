// Stand-in for R8 class f3.h_2 (Compose's Stroke draw style): width, miter, cap, join, defaults mask.
package f3

class h_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Int, @JvmField val d: Int, mask: Int)
