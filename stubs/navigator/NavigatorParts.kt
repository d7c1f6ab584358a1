// Stand-ins under made-up names: a navigator's listener and the owner whose state marks an entry's transition done, as
// app.ui.actions.CleanupAction kinds 4 and 5 use them. Nothing builds them.
package navigator

interface Listener

interface EntryOwner {
    fun state(): Transitions

    interface Transitions {
        fun complete(entry: navigation.BackStackEntry)
    }
}
