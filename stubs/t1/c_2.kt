// Stand-ins (R8 names): t1.c_2 holds in c a state whose value (a t1.b_2) is closed when CleanupAction kind 12 runs.
package t1

class c_2(@JvmField val c: androidx.compose.runtime.State<Any?>) {
    /** The renderer's content (ScreenContentLambda2's box, with a callback): the engine draws no such renderer. */
    fun b(onClick: Any?, composer: Any?, changed: Int) {}
}

interface b_2 : AutoCloseable {
    override fun close()
}
