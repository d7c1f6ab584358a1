// Stand-in (R8 name) for androidx.activity's ActivityResultCallback: a(result).
package f

fun interface b_2<T> {
    fun a(result: T)
}
