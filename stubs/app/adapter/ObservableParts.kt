// Stand-ins for CameraX's state observable parts merged by R8 into app.adapter: the observer, the observable's
// add/remove calls, and the wrapper that hands the current value to one observer on its executor while active.
package app.adapter

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

fun interface Listener {
    fun onNewData(value: Any?)
}

interface ListenerSource {
    fun showImeListener(executor: Executor, listener: Listener)
    fun removeListener(updateListener: Listener)
}

class ExecutorWrapper(
    private val state: AtomicReference<Any?>,
    private val executor: Executor,
    private val listener: Listener,
) {
    @JvmField val active = AtomicBoolean(true)

    fun dispatch(version: Int) {
        if (active.get()) executor.execute { if (active.get()) listener.onNewData(state.get()) }
    }
}
