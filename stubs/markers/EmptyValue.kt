// Stand-in for a library's "no value" marker object.
package markers

class EmptyValue private constructor() {
    companion object {
        @JvmField val INSTANCE = EmptyValue()
    }
}
