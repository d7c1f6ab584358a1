// Stand-in for R8 class d3.q0_2 (Compose SolidColor(color)).
package d3

open class q0_2(@JvmField val a: Long) : androidx.compose.ui.graphics.Brush()
