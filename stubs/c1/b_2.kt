// Stand-in for R8 class c1.b_2 (Compose's precondition helpers): a throws IllegalArgumentException (require), c
// IllegalStateException (check), each with the message given.
package c1

object b_2 {
    @JvmStatic fun a(message: String) { throw IllegalArgumentException(message) }

    @JvmStatic fun c(message: String) { throw IllegalStateException(message) }
}
