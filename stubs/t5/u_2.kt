// Stand-in for R8 class t5.u_2 (a suspending block of DataStore's): invoke runs it.
package t5

fun interface u_2 {
    suspend fun invoke(): Any?
}
