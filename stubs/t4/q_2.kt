// Stand-in (R8 name) for Compose UI's Velocity packed in a Long: b = x, c = y, g = its text.
package t4

object q_2 {
    @JvmStatic fun b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun c(packed: Long): Float = Float.fromBits(packed.toInt())
    @JvmStatic fun g(packed: Long): String = "(${b(packed)}, ${c(packed)}) px/sec"
}
