// Stand-in for R8 class e4.x_2 (Compose semantics' property setters): c sets the content description, f the role.
package e4

object x_2 {
    @JvmStatic fun c(receiver: z_2, description: String) = receiver.a("ContentDescription", listOf(description))
    @JvmStatic fun f(receiver: z_2, role: Int) = receiver.a("Role", role)
    /** A float semantics property (DispatchLambda 16 sets 1.0); no reader in the engine. */
    @JvmStatic fun k(receiver: z_2, value: Float) = receiver.a("k", value)
}
