// Stand-in for Compose foundation's animated scroll under made-up names (the state that animates to a target and the
// spec that steps and settles it), as app.ui.actions.VisitTimeUpdate's scroll member calls them.
package app.coroutines

import kotlinx.coroutines.Job
import scroll.ScrollAnchor
import scroll.ScrollStepScope

class ScrollState {
    var target: Any? = null

    /** Runs the steps towards [target], then settles. */
    suspend fun animate(step: suspend () -> Unit, settle: suspend () -> Unit) {
        step()
        settle()
    }
}

interface ScrollSpec {
    fun targetFor(anchor: ScrollAnchor, value: Long): Any?
    suspend fun step(holder: ScrollState, job: Job, scope: ScrollStepScope)
    suspend fun settle(holder: ScrollState, anchor: ScrollAnchor)
}
