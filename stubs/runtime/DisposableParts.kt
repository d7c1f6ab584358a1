// Stand-ins for Compose runtime names under R8 names in package runtime, as CleanupAction uses them: z_2 is
// DisposableEffectResult (a = dispose), a0_2 DisposableEffectScope, i2_2 a remembered object, q0_2 an entry whose
// flag b a disposal clears.
package runtime

interface z_2 : androidx.compose.runtime.DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}

interface a0_2

interface i2_2

class q0_2 {
    @JvmField var b = false
}
