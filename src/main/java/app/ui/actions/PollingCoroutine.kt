/*
 * Provides a suspending function value whose kind picks one of two endless loops: kind 0 writes a
 * fresh value into a state every 30 seconds, and any other kind repeats a call for as long as the
 * given scope stays active.
 */
package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class PollingCoroutine(val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val state = receiver as g2.q1_2<Long>
                while (true) {
                    delay(30000)
                    state.value = aa.g0_2.w()
                }
            }
            else -> {
                val scope = receiver as CoroutineScope
                // The loop checks the scope's active flag before each pass, so it stops once that
                // scope is cancelled.
                while (scope.coroutineContext.isActive) {
                    val p = vd.i(3)
                    g2.q_2.u(coroutineContext).a(p)
                }
            }
        }
    }
}
