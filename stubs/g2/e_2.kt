// Stand-in for R8 class g2.e_2 (a cancellable Compose runtime frame clock). The engine recomposes on each state
// write and keeps no clock, so nothing waits on it.
package g2

interface e_2 {
    fun cancel()
}
