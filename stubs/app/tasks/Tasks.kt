// Stand-ins for datatransport internals merged into the app's packages: the work scheduler provider and entry
// that work.scheduler.SchedulerProvider casts, and the kind-selected bundle that it and client.plugin.PluginHandle build.
package app.tasks

interface TaskProvider {
    fun get(): Any
}

interface WorkSpecEntry : provide.ValueProvider

class TaskBundle(@JvmField val kind: Int) {
    @JvmField var target: Any? = null
}

/** gRPC's CreateSubchannelArgs builder as client.plugin.PluginHandle.createDefault fills it: attributes and custom options. */
class InviteRequest(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var attributes: Any? = null
    @JvmField var options: Array<Array<Any?>>? = null
}
