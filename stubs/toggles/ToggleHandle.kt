// Stand-in for a Compose selection handle that keeps one boolean per key.
package toggles

class ToggleHandle {
    val store = Store()

    class Store {
        val values = HashMap<Any?, Boolean>()

        fun set(key: Any?, value: Boolean) {
            values[key] = value
        }
    }
}
