// Stand-in for R8 class g2.l_2 (Compose runtime's error helper): b throws IllegalStateException with the message.
package g2

object l_2 {
    @JvmStatic fun b(message: String) { throw IllegalStateException(message) }
}
