// Stand-in for Compose's inline-class error helper under a made-up name.
package drawing

object Errors {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
