// Stand-in for made-up layout.ModifierDefaults (Compose's Modifier companion as a default argument): the empty modifier.
package layout

object ModifierDefaults {
    @JvmField val Default: w2.q_2 = w2.n_2.b
}
