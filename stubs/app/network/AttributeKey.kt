// Stand-in for ktor's typed attribute key under the name app.session uses.
package app.network

class AttributeKey<T : Any>(@JvmField val name: String) {
    override fun toString(): String = "AttributeKey: $name"
}
