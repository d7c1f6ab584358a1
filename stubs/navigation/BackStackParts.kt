// Stand-in under a made-up name: a back-stack entry's listener registry, as app.ui.actions.CleanupAction kinds 4 and 5
// see it. Nothing builds it.
package navigation

class BackStackEntry(@JvmField val registry: ListenerRegistry) {
    class ListenerRegistry {
        @JvmField val listeners: MutableList<navigator.Listener> = ArrayList()
    }
}
