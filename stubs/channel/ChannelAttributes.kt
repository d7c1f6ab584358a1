// Stand-ins for gRPC's Attributes (its empty set) and the key of a subchannel's custom option that
// client.plugin.PluginHandle (kind 7) looks up.
package channel

class ChannelAttributes {
    override fun toString(): String = "{}"

    companion object {
        @JvmField val EMPTY = ChannelAttributes()
    }
}

object ChannelOptionKeys {
    @JvmField val LOOKUP_KEY: Any = Any()
}
