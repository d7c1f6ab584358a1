// Stand-in under a made-up name: a list of observers, as app.ui.actions.CleanupAction kind 2 removes one.
package observers

class ObserverHolder {
    @JvmField val observers: MutableList<Any?> = ArrayList()
}
