// Stand-ins for Compose saveable internals under made-up names: the saver scope (the engine's SaverScope), a state
// registry that saves its providers, and the saveable-state holder with its registries (an open-addressing map:
// keys, values, control bytes) and the states saved so far.
package app.saveable

typealias StateSaverScope = androidx.compose.runtime.saveable.SaverScope

interface StateRegistry {
    fun performSave(): Map<String, List<Any?>>
}

class RegistryMap(@JvmField val keys: Array<Any?>, @JvmField val values: Array<Any?>, @JvmField val metadata: LongArray)

class SaveableHolder(@JvmField val savedStates: MutableMap<Any?, Any?>, @JvmField val registries: RegistryMap)
