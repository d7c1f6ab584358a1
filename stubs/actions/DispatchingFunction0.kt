// Stand-in for an R8-merged lambda class of the Compose runtime (no-argument kinds). Kind 2 hands a
// StateObserver's queued change sets on; the UI engine in stubs/ observes state itself.
package actions

import snapshot.StateObserver

class DispatchingFunction0(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 2) (target as StateObserver).pendingChanges.set(null)
        return Unit
    }
}
