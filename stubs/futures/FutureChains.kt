// Stand-ins for a library's future helpers under made-up names (app.adapter.AdapterWrapper): the async transform
// (Guava AsyncFunction), the chained and combined futures that take a completer once, and immediateFuture.
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import concurrent.ResultFuture
import java.util.concurrent.TimeUnit

interface AsyncTransform {
    fun apply(t: Any?): ResultFuture
}

class ChainedFuture {
    @JvmField var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}

class CombinedFuture {
    @JvmField var completer: CallbackToFutureAdapter.Completer<Any?>? = null
}

object FutureHelpers {
    /** A future that already holds [value]. */
    @JvmStatic fun immediateFuture(value: Any?): ResultFuture = object : ResultFuture {
        override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false
        override fun isCancelled(): Boolean = false
        override fun isDone(): Boolean = true
        override fun get(): Any? = value
        override fun get(timeout: Long, unit: TimeUnit): Any? = value
    }
}
