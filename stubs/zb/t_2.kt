package zb

/** Stand-in for kotlin.collections.EmptyMap under its R8 name: a is the real empty instance. */
object t_2 {
    @JvmField
    val a: Map<Any?, Any?> = emptyMap()
}
