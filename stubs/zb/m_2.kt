package zb

/** Stand-in for kotlin.collections.CollectionsKt (Iterables) under its R8 name. */
object m_2 {
    /** collectionSizeOrDefault */
    @JvmStatic fun E(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
