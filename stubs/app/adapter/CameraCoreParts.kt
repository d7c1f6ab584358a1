// Stand-ins for CameraX core internals merged by R8 into app.adapter: a surface with counted uses
// (DeferrableSurface), the LiveData observer adapter of its observables, a capture callback and a use case's state.
package app.adapter

import android.util.Log
import androidx.lifecycle.Observer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class TrackedSurface {
    @JvmField val lock = Any()
    @JvmField var closed = false
    @JvmField var useCount = 0
    @JvmField val terminationFuture: Future<*> = CompletableFuture<Unit>()

    fun printCounts(total: Int, used: Int, message: String) {
        Log.d("DeferrableSurface", "$message[total_surfaces=$total, used_surfaces=$used]($this}")
    }

    companion object {
        @JvmField val totalCount = AtomicInteger()
        @JvmField val usedCount = AtomicInteger()
    }
}

fun interface ValueObserver {
    fun onValue(value: Any?)
}

class ObservedResult(@JvmField val value: Any?)

// Passes values on to the observer while active.
class ActiveObserver(@JvmField val observer: ValueObserver) : Observer<ObservedResult> {
    @JvmField val active = AtomicBoolean(true)

    override fun onChanged(value: ObservedResult) {
        if (active.get()) observer.onValue(value.value)
    }
}

open class CaptureCallback

class UseCaseState(@JvmField var attached: Boolean, @JvmField var active: Boolean)
