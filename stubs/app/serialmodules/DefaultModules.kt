// Stand-in for kotlinx.serialization's EmptySerializersModule under a made-up name.
package app.serialmodules

object DefaultModules {
    @JvmField val empty = kotlinx.serialization.modules.EmptySerializersModule()
}
