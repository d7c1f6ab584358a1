// Stand-ins for ktor's client plugin hook (installs a handler on a client) and a recorded hook with its handler.
package client.plugin

import client.ApiClient
import continuation.BaseContinuation

interface Hook {
    fun install(client: ApiClient, block: BaseContinuation)
}

class HookRegistration(@JvmField val hook: Hook, @JvmField val handler: BaseContinuation)
