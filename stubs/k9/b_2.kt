// Stand-in (R8 name) for datatransport's SynchronizationGuard.CriticalSection: e() runs the section.
package k9

fun interface b_2<T> {
    fun e(): T
}
