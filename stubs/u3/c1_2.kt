// Stand-in (R8 name) for a Compose UI composition local that be.n_2 case 26 reads (a).
package u3

object c1_2 {
    @JvmField val a: Any = Any()
}
