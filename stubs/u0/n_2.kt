// Stand-in (R8 name) for Compose animation's AnimatedContentScope, the scope a navigation host's destination content
// runs in.
package u0

interface n_2
