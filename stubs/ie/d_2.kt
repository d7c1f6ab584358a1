// Stand-in (R8 name) for ktor's attribute key factory: b(name) makes a key of that name.
package ie

import attrs.TypedKey

object d_2 {
    @JvmStatic fun b(name: String): TypedKey = TypedKey(name)
}
