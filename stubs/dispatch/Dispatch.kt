// Stand-ins for a library's keyed signal hub as its merged lambda uses it: a target that is sent a value under a key.
package dispatch

class DispatchKey(@JvmField val name: String)

interface DispatchTarget

open class DispatchHub : DispatchTarget {
    private val listeners = HashMap<DispatchKey, MutableList<(Any?) -> Unit>>()

    fun listen(key: DispatchKey, listener: (Any?) -> Unit) {
        listeners.getOrPut(key) { ArrayList() }.add(listener)
    }

    fun send(key: DispatchKey, value: Any?) {
        listeners[key]?.toList()?.forEach { it(value) }
    }
}
