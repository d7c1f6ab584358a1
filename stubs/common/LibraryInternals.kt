// Stand-in for the snapshot reader of snapshotFlow and the image loader's interceptor chain that
// androidx.lifecycle.HomeCoroutine's library kinds (13, 15) reach; the app starts neither kind.
package common

import kotlinx.coroutines.channels.Channel
import loader.CachedImage
import loader.Interceptor
import loader.LoadListener
import request.LoadRequest
import size.TargetSize

/** Reads a block while the channel is registered with [manager], so a change signals it. */
class SnapshotReader(private val kind: Int, private val nested: Boolean) {
    var manager: Any? = null

    fun readTracked(changes: Channel<Any?>, block: () -> Any?): Any? {
        (manager as runtime.ObserverManager?)?.register(changes)
        return block()
    }
}

/** One step of the image loader's interceptor chain: the interceptor at [index] gets the rest of the chain. */
class InterceptorChain(
    val initialRequest: LoadRequest,
    private val interceptors: List<Interceptor>,
    private val index: Int,
    val request: LoadRequest,
    val size: TargetSize,
    val listener: LoadListener,
    val isPlaceholderCached: Boolean,
) {
    /** Past the last interceptor nothing loads, so the request comes back as it is. */
    suspend fun proceed(): Any? =
        if (index < interceptors.size) interceptors[index].intercept(
            InterceptorChain(initialRequest, interceptors, index + 1, request, size, listener, isPlaceholderCached))
        else request
}
