// Stand-ins for CameraX processing nodes that hold their outputs (a map, or null before set-up), and for
// datatransport's upload task run under its guard.
package work

class OutputRegistry {
    @JvmField var outputs: Any? = null

    // Records the surface an output entry was given.
    @Suppress("UNCHECKED_CAST")
    fun applyOutput(output: processing.OutputSurface, entry: Map.Entry<*, *>) {
        val map = (outputs as MutableMap<Any?, Any?>?) ?: LinkedHashMap<Any?, Any?>().also { outputs = it }
        map[entry.key] = output
    }
}

class GuardedTask(@JvmField val guard: Any)
