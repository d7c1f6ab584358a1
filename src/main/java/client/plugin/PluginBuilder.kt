/*
 * Collects hook registrations and an attributes factory while a plugin's setup callback runs; the
 * installer then installs each hook in order and keeps attributes as the close action.
 */
package client.plugin

import app.core.LazyFactory
import attrs.TypedKey
import client.ApiClient
import continuation.BaseContinuation

public class PluginBuilder<out TConfig : Any>(
    key: TypedKey,
    public val client: ApiClient,
    public val pluginConfig: TConfig
) {
    public val hooks = ArrayList<HookRegistration>()

    public val attributes: LazyFactory = LazyFactory(22)

    public fun addHook(
        installer: Hook,
        block: BaseContinuation
    ) {
        hooks.add(HookRegistration(installer, block))
    }
}
