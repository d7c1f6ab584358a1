package zb

/** Stand-in for kotlin.collections.SetsKt under its R8 name. */
object c0_2 {
    /** plus(element) */
    @JvmStatic fun B(items: Set<*>, element: Any?): Set<Any?> = items + element

    /** minus(element) */
    @JvmStatic fun y(items: Set<*>, element: Any?): Set<Any?> = items - element

    /** plus(elements) */
    @JvmStatic fun z(items: Set<*>, elements: Iterable<*>): Set<Any?> = items + elements

    /** minus(elements) */
    @JvmStatic fun A(items: Set<*>, elements: Iterable<*>): Set<Any?> = items - elements.toSet()
}
