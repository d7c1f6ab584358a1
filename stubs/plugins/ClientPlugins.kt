// Stand-ins for ktor client plugins as app.core.ConfigBlock configures and defines them: a plugin (its name and a
// fresh configuration), the configurations of HttpTimeout, DefaultRequest, HttpCallValidator, HttpPlainText and the
// plain ones, the plugin hooks, and the hook bodies that R8 merged into ConfigBlock's package (each a suspend lambda:
// a Continuation that hands its result on to the one it was made with).
package plugins

import client.plugin.Hook
import client.ApiClient
import client.PipelinePhase
import continuation.BaseContinuation
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ClientPlugin<C : Any>(@JvmField val key: String, private val create: () -> C) {
    fun createConfig(): C = create()

    override fun toString(): String = key
}

class TimeoutConfig {
    var connectTimeout: Long? = null
    var requestTimeout: Long? = null
    var socketTimeout: Long? = null

    companion object {
        @JvmStatic fun checkTimeout(value: Long?): Long? {
            require(value == null || value > 0) { "Only positive timeout values are allowed, for infinite timeout use HttpTimeout.INFINITE_TIMEOUT_MS" }
            return value
        }
    }
}

object TimeoutPlugin {
    @JvmField val plugin = ClientPlugin("HttpTimeout") { TimeoutConfig() }
}

class HeadersBuilder {
    @JvmField val values = LinkedHashMap<String, MutableList<String>>()

    fun append(name: String, value: String) {
        values.getOrPut(name) { ArrayList() }.add(value)
    }
}

class RequestDefaultsBuilder {
    @JvmField val headers = HeadersBuilder()
}

object RequestDefaults {
    @JvmField val shared = RequestDefaultsBuilder()
}

object DefaultRequestPlugin {
    @JvmField val plugin = ClientPlugin("DefaultRequest") { RequestDefaultsBuilder() }
}

class ValidatorConfig {
    @JvmField val validators: MutableList<Any> = ArrayList()
    @JvmField val handlers: MutableList<Any> = ArrayList()
    var checkSuccess = true
}

class CharsetConfig {
    @JvmField val charsets: MutableSet<Charset> = LinkedHashSet()
    @JvmField val weights: MutableMap<Charset, Float> = LinkedHashMap()
    var defaultCharset: Charset = Charsets.UTF_8
}

class StartupConfig

class BasicConfig

// Kind 0 orders charsets by name; kind 1 orders (charset, weight) pairs by weight, highest first.
class CharsetOrder(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        if (kind == 0) (a as Charset).name().compareTo((b as Charset).name())
        else ((b as Pair<*, *>).second as Float).compareTo((a as Pair<*, *>).second as Float)
}

fun interface EngineLoader {
    fun load()
}

object EngineRegistry {
    private val loader = EngineLoader {}

    @JvmStatic fun current(): EngineLoader = loader
}

// A hook records its handler on the client's send pipeline under the hook's name.
class NamedHook(@JvmField val name: String) : Hook {
    /**
     * Every hook goes onto the send pipeline, in a phase named after the hook. In ktor, hooks such
     * as onRequest and onResponse install on the request and receive pipelines instead.
     */
    override fun install(client: ApiClient, block: BaseContinuation) {
        client.sendPipeline.intercept(PipelinePhase(name), block)
    }
}

object ClientHooks {
    @JvmField val beforeSend = NamedHook("Send")
    @JvmField val afterSend = NamedHook("SendingRequest")
    @JvmField val responseHook = NamedHook("ResponseReceived")
    @JvmField val exceptionHook = NamedHook("RequestError")
    @JvmField val requestHook = NamedHook("RenderRequestHook")
    @JvmField val sendHook = NamedHook("OnRequest")
}

open class HookBody(private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    /**
     * No hook body runs here: the result goes straight on to the completion, or is dropped when
     * there is none. In ktor, the suspend lambda first runs the plugin's own code.
     */
    override fun resumeWith(result: Result<Any?>) {
        completion?.resumeWith(result)
    }
}

class SendHandler(@JvmField val kind: Int, completion: Continuation<Any?>?) : HookBody(completion)

class ValidatorBlock(@JvmField val kind: Int, completion: Continuation<Any?>?) : HookBody(completion)

class PluginStep(@JvmField val target: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) : HookBody(completion) {
    constructor(kind: Int, completion: Continuation<Any?>?) : this(null, completion, kind)
}

class SuccessCheckHandler(@JvmField val checkSuccess: Boolean, completion: Continuation<Any?>?) : HookBody(completion)

class ValidatorHandler(@JvmField val handlers: List<Any>, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    HookBody(completion)

class CharsetHeaderHandler(@JvmField val header: String, @JvmField val charset: Charset, completion: Continuation<Any?>?) :
    HookBody(completion)

class DefaultCharsetHandler(@JvmField val charset: Charset, completion: Continuation<Any?>?) : HookBody(completion)

class TimeoutHandler(
    @JvmField val requestTimeout: Long?,
    @JvmField val connectTimeout: Long?,
    @JvmField val socketTimeout: Long?,
    completion: Continuation<Any?>?,
) : HookBody(completion)
