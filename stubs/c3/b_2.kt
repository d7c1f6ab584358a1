// Stand-in (R8 name) for Compose's Offset: a value packed into a Long, x in the high 32 bits, y in the low ones.
package c3

class b_2(a: Long) : Offset(a) {
    companion object {
        /** A packed offset scaled by [factor] (Offset.times). */
        @JvmStatic fun g(factor: Float, offset: Long): Long {
            val x = Float.fromBits((offset shr 32).toInt()) * factor
            val y = Float.fromBits(offset.toInt()) * factor
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
        /** The difference of two packed offsets (DispatchLambda 19). */
        @JvmStatic fun e(first: Long, second: Long): Long {
            val x = Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())
            val y = Float.fromBits(first.toInt()) - Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
        /** The sum of two packed offsets. */
        @JvmStatic fun f(first: Long, second: Long): Long {
            val x = Float.fromBits((first shr 32).toInt()) + Float.fromBits((second shr 32).toInt())
            val y = Float.fromBits(first.toInt()) + Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

/** The boxed Offset under the name DispatchLambda 27 uses (its packed value a). */
typealias e_2 = b_2
