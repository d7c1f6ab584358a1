// Stand-in for R8 class u2.f_2 (Compose runtime Snapshot): g is the snapshot's id.
package u2

abstract class f_2(private val id: Int) {
    fun g(): Int = id
}
