package zb

/** Stand-in for kotlin.collections.SetsKt under its R8 name. */
object c0_2 {
    /** plus(element) */
    @JvmStatic fun <T> B(items: Set<T>, element: T): Set<T> = items + element

    /** minus(element) */
    @JvmStatic fun <T> y(items: Set<T>, element: T): Set<T> = items - element

    /** plus(elements) */
    @JvmStatic fun z(items: Set<*>, elements: Iterable<*>): Set<Any?> = items + elements

    /** minus(elements) */
    @JvmStatic fun A(items: Set<*>, elements: Iterable<*>): Set<Any?> = items - elements.toSet()
}
