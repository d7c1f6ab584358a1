// Stand-in for Compose's IntSize under its R8 name: a the packed size (width high, height low); a(x, y) compares two.
package t4

class l_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
    }
}
