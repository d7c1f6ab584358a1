// Stand-in (R8 name) for kotlinx.coroutines' Mutex: e locks, g unlocks; the real Mutex does both.
package jd

import kotlinx.coroutines.sync.Mutex

class c_2 {
    private val mutex = Mutex()

    suspend fun e() = mutex.lock(null)

    fun g(owner: Any?) = mutex.unlock(owner)
}
