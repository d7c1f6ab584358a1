// Stand-in (R8 name) for Compose UI's inline helper: b throws the illegal-state error.
package t3

object a_2 {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}
