package zb

/** Stand-in for kotlin.collections.MapsKt (getValue) under its R8 name, key first. */
object y_2 {
    @JvmStatic fun w(key: Any?, map: Map<*, *>): Any? = @Suppress("UNCHECKED_CAST") (map as Map<Any?, Any?>).getValue(key)
}
