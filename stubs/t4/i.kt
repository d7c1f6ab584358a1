// Stand-in for R8 class t4.i (Compose's InlineClassHelper): a throws an IllegalArgumentException with the message.
package t4

object i {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
