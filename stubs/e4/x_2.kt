// Stand-in for R8 class e4.x_2 (Compose semantics' property setters): c sets the content description.
package e4

object x_2 {
    @JvmStatic fun c(receiver: z_2, description: String) = receiver.a("ContentDescription", listOf(description))
}
