// Stand-in for ktor's ClientPlugin under the made-up name client.plugin.PluginHandle implements: makes the plugin from
// its configuration, installs it on a client, and names its key.
package client.core

import attrs.TypedKey
import callbacks.ValueCallback
import client.ApiClient

interface PluginDefinition {
    fun createPlugin(configure: ValueCallback): Any
    fun install(plugin: Any, scope: ApiClient)
    fun getKey(): TypedKey
}
