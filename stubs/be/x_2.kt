// Stand-in (R8 name) for kotlinx.coroutines' internal Symbol.
package be

class x_2(@JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}
