package app.session

import app.network.AttributeKey

/**
 * Holds the configuration block of the default request plugin. The
 * companion carries the attribute key the plugin is registered under.
 */
public class DefaultRequestPlugin(
    val client: (Any?) -> Unit
) {
    internal companion object {
        /**
         * Single key used to store and look up this plugin in attribute maps.
         */
        val defaultRequestKey: AttributeKey<DefaultRequestPlugin> = AttributeKey("DefaultRequest")
    }
}
