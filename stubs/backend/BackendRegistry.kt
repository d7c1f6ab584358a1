// Stand-in for datatransport's BackendRegistry: transport backends by name.
package backend

open class BackendRegistry {
    private val backends = HashMap<String, Any>()

    fun register(name: String, backend: Any) {
        backends[name] = backend
    }

    fun get(name: String): Any? = backends[name]
}
