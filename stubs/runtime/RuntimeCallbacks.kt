// Stand-ins (R8 names) for Compose runtime types be.n_2 reads: u1_2 a callback run with no argument, c2_2 a slot
// value wrapper whose a() is the wrapped value.
package runtime

fun interface u1_2 {
    fun invoke()
}

interface c2_2 {
    fun a(): Any?
}
