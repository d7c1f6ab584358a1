// Stand-ins for Compose runtime names under R8 names in package runtime, as CleanupAction uses them: z_2 is
// DisposableEffectResult (a = dispose), a0_2 DisposableEffectScope, i2_2 a remembered object, q0_2 an entry whose
// flag b a disposal clears.
package runtime

interface z_2 : androidx.compose.runtime.DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}

/** DisposableEffectResult under the made-up name app.ui.actions.CleanupAction implements: run() disposes. */
interface CleanupCallback : z_2 {
    fun run()

    override fun a() = run()
}

interface a0_2

interface i2_2

class q0_2 {
    @JvmField var b = false
}
