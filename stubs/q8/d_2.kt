package q8

/** Stand-in for the stdlib part of an R8-merged class (listOf, mapOf, throwIndexOverflow) under its R8 name. */
object d_2 {
    /** The back arrow icon ("Назад"). */
    @JvmStatic fun n(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.named("ArrowBack")

    /** listOf(vararg) */
    @JvmStatic fun <T> t(vararg items: T): List<T> = items.asList()

    /** mapOf(pair) */
    @JvmStatic fun s(pair: yb.j_2): Map<Any?, Any?> = mapOf(pair.a to pair.b)

    /** throwIndexOverflow */
    @JvmStatic fun B(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
