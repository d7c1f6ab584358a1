package zb

/** Stand-in for kotlin.collections.CollectionsKt under its R8 name: the members the app calls, handing on to the real ones. */
object l_2 {
    /** firstOrNull */
    @JvmStatic fun Y(items: List<*>): Any? = items.firstOrNull()

    /** first */
    @JvmStatic fun <T> X(items: List<T>): T = items.first()

    /** lastOrNull */
    @JvmStatic fun <T> f0(items: List<T>): T? = items.lastOrNull()

    /** single */
    @JvmStatic fun o0(items: Iterable<*>): Any? = items.single()

    /** plus(element) */
    @JvmStatic fun j0(items: Collection<*>, element: Any?): List<Any?> = items + element

    /** plus(element) */
    @JvmStatic fun <T> l0(items: Collection<T>, element: T): ArrayList<T> = ArrayList<T>(items).apply { add(element) }

    /** plus(elements) */
    @JvmStatic fun k0(items: Collection<*>, elements: Iterable<*>): ArrayList<Any?> = ArrayList<Any?>(items).apply { addAll(elements) }

    /** take(n), count first */
    @JvmStatic fun r0(n: Int, items: Iterable<*>): List<Any?> = items.take(n)

    /** sortedWith(comparator), comparator first */
    @JvmStatic fun q0(comparator: Comparator<in Any?>, items: Iterable<*>): List<Any?> = items.sortedWith(comparator)

    /** toMutableList */
    @JvmStatic fun y0(items: Collection<*>): ArrayList<Any?> = ArrayList(items)

    /** toSet */
    @JvmStatic fun B0(items: Iterable<*>): Set<Any?> = items.toSet()

    /** windowed(size, step, partialWindows = true): chunked when size and step agree */
    @JvmStatic fun C0(items: Iterable<*>, size: Int, step: Int): ArrayList<List<Any?>> =
        ArrayList(items.windowed(size, step, partialWindows = true))

    /** joinToString$default: bits of mask mark the arguments left out */
    @JvmStatic fun d0(
        items: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<Any?, CharSequence>?,
        mask: Int,
    ): String = items.joinToString(
        if (mask and 1 != 0 || separator == null) ", " else separator,
        if (mask and 2 != 0 || prefix == null) "" else prefix,
        if (mask and 4 != 0 || postfix == null) "" else postfix,
        transform = if (mask and 32 != 0) null else transform,
    )
}
