package zb

/** Stand-in for kotlin.collections.MapsKt (mapCapacity) under its R8 name. */
object z_2 {
    /** The HashMap capacity that holds expectedSize entries without a resize. */
    @JvmStatic fun u(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
