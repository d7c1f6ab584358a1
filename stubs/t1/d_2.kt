// Stand-in (R8 name) for a Compose UI node that maps layout coordinates to a packed position (be.n_2 case 18).
package t1

interface d_2 {
    fun b0(coordinates: u3.w): Long
}
