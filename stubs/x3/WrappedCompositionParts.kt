// Stand-in (R8 name) for Compose UI's wrapped composition as it waits for its owner's lifecycle: c = disposed,
// d = the lifecycle it was added to.
package x3

import androidx.lifecycle.LifecycleObserver

class x2_2 : LifecycleObserver {
    @JvmField var c = false
    @JvmField var d: androidx.lifecycle.q_2? = null
}
