// Stand-in for ktor's client configuration (HttpClientConfig) as app.core.ConfigBlock fills it: each installed plugin
// with its configuration, configured by the block given at install (again on a second install).
package client

import plugins.ClientPlugin

class ClientSettings {
    @JvmField val plugins = LinkedHashMap<ClientPlugin<*>, Any>()

    fun install(plugin: ClientPlugin<*>, configure: (Any?) -> Any?) {
        configure(plugins.getOrPut(plugin) { plugin.createConfig() })
    }
}
