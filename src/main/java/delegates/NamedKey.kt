/*
 * Keys compare and hash by name alone and print as their name.
 */
package delegates

class NamedKey(val name: String) {
    override fun toString() = name
    override fun hashCode() = name.hashCode()
    override fun equals(other: Any?) = other is NamedKey && other.name == name
}
