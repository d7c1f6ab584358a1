// Stand-ins for ktor client internals reached by its plugin machinery (client.plugin): the installed-plugins key, the
// send plugin with its interceptors, the request sender, and the hook handlers (merged suspend lambdas, chosen by
// kind) that wrap a plugin's callback.
package client.core

import attrs.TypedKey
import client.ApiClient
import kotlin.coroutines.Continuation

object PluginRegistry {
    @JvmField val PLUGINS_KEY = TypedKey("ApplicationPluginRegistry")
}

class SendPlugin {
    @JvmField val interceptors: MutableList<Any> = ArrayList()

    companion object {
        @JvmField val KEY = TypedKey("HttpSend")
        @JvmField val PLUGIN = "HttpSend"
    }
}

fun interface RequestSender {
    fun execute(request: Any?): Any?
}

class SendInterceptor(
    @JvmField val handler: Any,
    @JvmField val client: ApiClient,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int,
)

class CacheEntry(@JvmField val handler: Any, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int)

class InterceptorBlock(@JvmField val handler: Any, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int)
