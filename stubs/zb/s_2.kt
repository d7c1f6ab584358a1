package zb

/** Stand-in for kotlin.collections.EmptyList under its R8 name: a is the real empty instance. */
object s_2 {
    @JvmField
    val a: List<Any?> = emptyList()
}
