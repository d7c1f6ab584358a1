// Stand-ins for ktor's typed attribute keys (a name and the value's type) and the attribute map that holds values by key.
package attrs

class TypedKey @JvmOverloads constructor(@JvmField val name: String, @JvmField val type: io.ktor.util.reflect.TypeInfo? = null) {
    override fun toString(): String = name
}

class AttributeMap {
    private val values = java.util.concurrent.ConcurrentHashMap<TypedKey, Any>()

    fun getOrNull(key: TypedKey): Any? = values[key]

    fun put(key: TypedKey, value: Any) {
        values[key] = value
    }
}
