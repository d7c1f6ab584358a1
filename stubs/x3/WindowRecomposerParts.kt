// Stand-ins for Compose UI's window-recomposer parts under their R8 names (x3): the lifecycle observer that
// starts a window's recomposer, and the pausable clock whose job it keeps.
package x3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class t2_2(private val onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = onEvent(source, event)
}

class y1 {
    @JvmField var b: Any? = null
}
