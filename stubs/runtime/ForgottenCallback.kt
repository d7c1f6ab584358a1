// Stand-in for Compose runtime's RememberObserver under a made-up name, as app.textfield implements it: the engine's
// RememberObserver, with remembering and abandoning doing nothing unless overridden.
package runtime

interface ForgottenCallback : androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {}

    override fun onAbandoned() {}
}
