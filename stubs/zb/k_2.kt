package zb

/** Stand-in for kotlin.collections.ArraysKt under its R8 name. */
object k_2 {
    /** LongArray.copyInto. */
    @JvmStatic fun E(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int): LongArray =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    /** filterNotNull */
    @JvmStatic fun N(items: Array<*>): ArrayList<Any> = items.filterNotNullTo(ArrayList())
    /** listOfNotNull(a, b). */
    @JvmStatic fun N(first: Any?, second: Any?): ArrayList<Any> = N(arrayOf(first, second))
}
