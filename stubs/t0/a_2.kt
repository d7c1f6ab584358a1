// Stand-in (R8 name) for androidx.collection's error helper: d throws the illegal-argument error.
package t0

object a_2 {
    @JvmStatic fun d(message: String): Nothing = throw IllegalArgumentException(message)
}
