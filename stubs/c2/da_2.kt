// Stand-in for R8 class c2.da_2 (a Material draw block of a round outline): radius, outline, colour filter.
package c2

class da_2(@JvmField val radius: Float, @JvmField val outline: Any?, @JvmField val colorFilter: d3.m_2?, @JvmField val mask: Int)
