// Stand-in name for kotlin.coroutines.CoroutineContext, as ktor's call contexts use it.
package coroutines

typealias CallContext = kotlin.coroutines.CoroutineContext
