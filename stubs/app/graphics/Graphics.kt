// Stand-ins for made-up app.graphics names (Compose Color constants, Color(argb) and SolidColor): the engine's own.
package app.graphics

typealias SolidBrush = d3.q0_2

object ColorConstants {
    @JvmField val black: Long = d3.u_2.b
}

object ColorFactory {
    @JvmStatic fun fromArgb(argb: Long): Long = d3.a0_2.d(argb)
}
