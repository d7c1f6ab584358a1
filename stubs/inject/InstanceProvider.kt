// Stand-in for datatransport's factory interface (a provider of one instance) that work.scheduler.SchedulerProvider implements.
package inject

interface InstanceProvider {
    fun get(): Any
}
