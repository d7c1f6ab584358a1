// Stand-in (R8 name) for kotlinx.coroutines' Mutex: e locks, g unlocks; the real Mutex does both.
package jd

import kotlinx.coroutines.sync.Mutex

class c_2 {
    private val mutex = Mutex()

    /** The lock's owner as the field updater [h] reaches it (ad.ScreenContentLambda 12 clears it before unlocking). */
    @Volatile @JvmField var owner: Any? = null

    companion object {
        @JvmField val h: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<c_2, Any?> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "owner")
    }

    suspend fun e() = mutex.lock(null)

    fun g(owner: Any?) = mutex.unlock(owner)
}
