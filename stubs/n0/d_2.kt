// Stand-in (R8 name) for a library value that is disposed with f (used as a type only here).
package n0

interface d_2 {
    fun f()
}
