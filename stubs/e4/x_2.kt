// Stand-in for R8 class e4.x_2 (Compose semantics' property setters): c sets the content description, f the role.
package e4

object x_2 {
    @JvmStatic fun c(receiver: z_2, description: String) = receiver.a("ContentDescription", listOf(description))
    @JvmStatic fun f(receiver: z_2, role: Int) = receiver.a("Role", role)
}
