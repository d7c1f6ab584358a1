// Stand-in for ktor's OkHttp engine internals merged into TaskCoroutine (case 22): its clients by configuration and
// the requests' context whose job it waits for before shutting the clients down.
package network

class ClientEngine(@JvmField val requestsContext: kotlin.coroutines.CoroutineContext) {
    @JvmField val clients = LinkedHashMap<Any?, Any?>()
}
