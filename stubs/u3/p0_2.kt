// Stand-in for R8 class u3.p0_2 (Compose Measurable): z = measure(constraints), the constraints packed as t4.a_2 packs them.
package u3

interface p0_2 {
    fun z(constraints: Long): androidx.compose.ui.layout.Placeable

    // The intrinsic sizes (ComposeActionHandler 20-23 hand each on): the engine does not measure.
    fun T(size: Int): Int = throw UnsupportedOperationException("the engine does not measure")
    fun x(size: Int): Int = throw UnsupportedOperationException("the engine does not measure")
    fun c(size: Int): Int = throw UnsupportedOperationException("the engine does not measure")
    fun r(size: Int): Int = throw UnsupportedOperationException("the engine does not measure")
}
