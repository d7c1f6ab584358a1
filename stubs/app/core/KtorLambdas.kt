// Stand-ins for two ktor lambdas that R8 merged into app.core: the DefaultRequest configure wrapper (kind 2 hands
// the builder to the block it wraps) and a send hook body (a suspend lambda).
package app.core

import kotlin.coroutines.Continuation

class ConfigAdapter(@JvmField val block: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (block as (Any?) -> Any?).invoke(p1)
}

class SuspendBlock(@JvmField val arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    plugins.HookBody(completion)
