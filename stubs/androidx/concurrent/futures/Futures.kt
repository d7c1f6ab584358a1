// Stand-ins (R8 names) for androidx.concurrent's CallbackToFutureAdapter: k_2 is the Completer that settles n_2, the
// future it hands out. b() sets the value, c() the failure; the first call wins.
package androidx.concurrent.futures

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class n_2<T> : CompletableFuture<T>() {
    // The future that settles this one (here, itself).
    val b: Future<T> get() = this

    fun b(value: T): Boolean = complete(value)
}

class k_2<T>(@JvmField val future: n_2<T> = n_2()) {
    fun b(value: T): Boolean = future.complete(value)

    fun c(error: Throwable): Boolean = future.completeExceptionally(error)
}

// CallbackToFutureAdapter.Resolver: c(completer) hands the completer over and returns a debug label.
fun interface l_2<T> {
    fun c(completer: k_2<T>): Any?
}
