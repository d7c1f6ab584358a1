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

/** The saved-state registry rememberSaveable registers its value providers with (the host saves no state, so none is read). */
interface SaveableStateRegistry {
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry
    interface Entry { fun unregister() }
}

/** rememberSaveable's holder of the value, its saver, registry, key and inputs (EditTaskLambda kind 5 refreshes it). */
class SaveableHolder<T>(var saver: Saver<T, Any>, var registry: SaveableStateRegistry?, var key: String, var value: T, var inputs: Array<out Any?>) {
    var entry: SaveableStateRegistry.Entry? = null

    fun register() {
        entry = registry?.registerProvider(key) { with(saver) { object : SaverScope {}.save(value) } }
    }
}
