// Stand-ins for R8 classes l4.j_2 (Compose's FontFamily) and l4.m_2 (a family made of a list of fonts).
package l4

open class j_2(name: String) : androidx.compose.ui.text.font.FontFamily(name)

class m_2(@JvmField val fonts: List<*>) : j_2("fonts")
