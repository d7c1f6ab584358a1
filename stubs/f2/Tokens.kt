// Stand-ins (R8 names) for Material3 size tokens in dp that app.core.DispatchLambda draws with: n0_2.c the radio
// button's size (17), x0_2 the clock dial's selector handle (g), the dial (b), the hand's width (h) and its centre dot
// (e) (19).
package f2

object n0_2 {
    @JvmField val c: Float = 20f
}

object x0_2 {
    @JvmField val g: Float = 48f
    @JvmField val b: Float = 256f
    @JvmField val h: Float = 2f
    @JvmField val e: Float = 8f
}
