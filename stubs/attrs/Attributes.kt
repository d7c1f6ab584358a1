// Stand-ins for ktor's typed attribute keys and the attribute map that holds values by key.
package attrs

class TypedKey(@JvmField val name: String) {
    override fun toString(): String = name
}

class AttributeMap {
    private val values = java.util.concurrent.ConcurrentHashMap<TypedKey, Any>()

    fun getOrNull(key: TypedKey): Any? = values[key]

    fun put(key: TypedKey, value: Any) {
        values[key] = value
    }
}
