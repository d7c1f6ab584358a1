/*
 * Installs a hook handler into one of three places on an ApiClient, chosen by the kind of the
 * shared instance. Kind 0 adds a SendInterceptor to the installed SendPlugin, kind 1 intercepts
 * the request pipeline and any other kind intercepts the send pipeline, in each case at that
 * pipeline's hook phase. PluginHandle.install calls install once for each registered hook.
 */
package client.plugin

import attrs.AttributeMap
import client.ApiClient
import client.core.CacheEntry
import client.core.InterceptorBlock
import client.core.PluginRegistry
import client.core.SendInterceptor
import client.core.SendPlugin
import continuation.BaseContinuation
import request.RequestPhases
import send.SendPhases

public class PluginInstaller(@JvmField val kind: Int) : Hook {

    companion object {
        @JvmField val INSTALL_FIRST = PluginInstaller(0)
        @JvmField val INSTALL_SECOND = PluginInstaller(1)
        @JvmField val INSTALL_THIRD = PluginInstaller(2)
    }

    override fun install(client: ApiClient, block: BaseContinuation) {
        when (kind) {
            0 -> {
                // The block must be a three-argument function or the cast throws; the other
                // branches expect two and four arguments.
                val handler = block as Function3<*, *, *, *>
                val plugin = SendPlugin.PLUGIN
                val installed = client.attributes.getOrNull(PluginRegistry.PLUGINS_KEY) as AttributeMap?
                val instance = installed?.getOrNull(SendPlugin.KEY)
                // SendPlugin must already be in the client's plugin attributes, so it has to be
                // installed before any plugin using this hook.
                if (instance == null) {
                    throw IllegalStateException(
                        "Plugin " + plugin + " is not installed. Consider using `install("
                                + SendPlugin.KEY + ")` in client config first."
                    )
                }
                (instance as SendPlugin).interceptors.add(SendInterceptor(handler, client, null, 1))
            }

            1 -> {
                val handler = block as Function2<*, *, *>
                client.requestPipeline.intercept(RequestPhases.HOOK_PHASE, CacheEntry(handler, null, 2))
            }

            else -> {
                val handler = block as Function4<*, *, *, *, *>
                client.sendPipeline.intercept(SendPhases.HOOK_PHASE, InterceptorBlock(handler, null, 5))
            }
        }
    }
}
