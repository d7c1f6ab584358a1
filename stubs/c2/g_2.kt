// Stand-in for R8 class c2.g_2 (Material3 analog time-picker state): c sets the hour, d the minute.
package c2

interface g_2 {
    fun c(hour: Int)

    fun d(minute: Int)

    /** The selector's size in dp (DispatchLambda 19). */
    fun i(): Float

    /** The hand's angle, animated (DispatchLambda 19 reads f.d()). */
    val f: v0.c_2
}
