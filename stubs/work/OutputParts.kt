// Stand-ins for CameraX processing nodes that hold their outputs (a map, or null before set-up), and for
// datatransport's upload task run under its guard.
package work

class OutputRegistry {
    @JvmField var outputs: Any? = null
}

class GuardedTask(@JvmField val guard: Any)
