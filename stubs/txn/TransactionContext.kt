// Stand-in for Room's transaction element (HomeCoroutine kind 19 refuses to run inside one).
package txn

import kotlin.coroutines.CoroutineContext

class TransactionContext : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = KEY

    companion object { val KEY = object : CoroutineContext.Key<TransactionContext> {} }
}
