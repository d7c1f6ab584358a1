// Stand-in for the datatransport/firebase-inject provider interface (javax.inject.Provider's shape) that
// work.scheduler.SchedulerProvider casts its injected fields to.
package provide

interface ValueProvider {
    fun get(): Any
}
