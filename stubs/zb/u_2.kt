package zb

/** Stand-in for kotlin.collections.EmptySet under its R8 name: a is the real empty instance. */
object u_2 {
    @JvmField
    val a: Set<Any?> = emptySet()
}
