// Stand-in for a library's kind-selected definition class under a made-up name (app.adapter.AdapterWrapper hands
// kinds 16 and 17 to a client.plugin.PluginHandle and registers definitions in registry.DefinitionRegistry).
package definition

class Definition(@JvmField val kind: Int)
