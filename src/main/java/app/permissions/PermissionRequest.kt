package app.permissions

/** A runtime permission: whether it is held, and how to ask for it. */
class PermissionRequest(private val check: () -> Boolean, private val ask: () -> Unit) {
    fun isGranted(): Boolean = check()
    fun request() = ask()
}
