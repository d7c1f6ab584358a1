package app.core

import app.ui.actions.VisitPauseAction

/** What VisitStartAction launches: the visit's pause, resume or stop ([VisitPauseAction]), then its busy flag is cleared. */
class HomeActionCoroutine(private val action: VisitPauseAction, private val busy: runtime.MutableState<Boolean>, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        runCatching { action() }
        busy.setValue(false)
    }
}
