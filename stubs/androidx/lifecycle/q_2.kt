// Stand-in (R8 name) for androidx.lifecycle's Lifecycle: the real Lifecycle, with addObserver under the R8 name a.
package androidx.lifecycle

abstract class q_2 : Lifecycle() {
    fun a(observer: LifecycleObserver) = addObserver(observer)
}
