// Stand-in for R8 class x1.s0_2 (Compose foundation's magnifier animation constants): b the Offset converter, c the
// visibility threshold (a packed Offset of half a pixel each way).
package x1

object s0_2 {
    @JvmField val b: Any = Any()
    @JvmField val c: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
}
