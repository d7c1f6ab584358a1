// Stand-in for R8 class e1.a_2 (Compose foundation's inline-class helper): throws IllegalArgumentException.
package e1

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
