// Stand-in for androidx.collection's MutableLongObjectMap under its R8 name: e = get, h = set.
package s0

class b0_2 {
    private val map = HashMap<Long, Any?>()

    fun e(key: Long): Any? = map[key]

    fun h(key: Long, value: Any?) { map[key] = value }
}
