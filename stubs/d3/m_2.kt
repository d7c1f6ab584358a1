// Stand-in for R8 class d3.m_2 (Compose BlendModeColorFilter): colour and blend mode.
package d3

class m_2(@JvmField val color: Long, @JvmField val blendMode: Int)
