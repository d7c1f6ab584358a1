// Stand-in for androidx.compose.runtime.saveable (Compose saveable state): rememberSaveable is remember (no process
// death in the stand-in host).
package androidx.compose.runtime.saveable

interface SaverScope { fun canBeSaved(value: Any): Boolean = true }
interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}
fun <Original, Saveable : Any> Saver(save: SaverScope.(value: Original) -> Saveable?, restore: (value: Saveable) -> Original?): Saver<Original, Saveable> =
    object : Saver<Original, Saveable> {
        override fun SaverScope.save(value: Original): Saveable? = save(this, value)
        override fun restore(value: Saveable): Original? = restore.invoke(value)
    }
fun <T> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any>? = null, key: String? = null, init: () -> T): T =
    standin.Ambient.current.remember(init, inputs, init)
