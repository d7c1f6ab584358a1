// Stand-in for a Compose foundation callback that receives a packed offset.
package components

fun interface OffsetConsumer {
    fun onOffset(offset: Long)
}
