// Stand-in for Compose text's TextRange accessors on the packed form (start high 32 bits, end low), as
// HomeCoroutine kind 17 reads it.
package layout

object TextRanges {
    fun max(packed: Long): Int = maxOf((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}
