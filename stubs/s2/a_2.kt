// Stand-in (R8 name) for Compose runtime's error helper: a throws the runtime error.
package s2

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
