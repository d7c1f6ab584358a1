package zb

/** Stand-in for kotlin.collections.ArraysKt under its R8 name. */
object k_2 {
    /** filterNotNull */
    @JvmStatic fun N(items: Array<*>): ArrayList<Any> = items.filterNotNullTo(ArrayList())
}
