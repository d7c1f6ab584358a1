// Stand-ins (R8 names) for kotlinx.coroutines.sync internals as ad.ScreenContentLambda 12/13 call them: h_2 a semaphore
// whose c() releases a permit (the real Semaphore), b_2 a waiter for the mutex's lock (ScreenContentLambda's second
// constructor takes one and keeps only the mutex).
package jd

import kotlinx.coroutines.sync.Semaphore

open class h_2(permits: Int) {
    private val semaphore = Semaphore(permits)

    fun c() = semaphore.release()
}

open class b_2
