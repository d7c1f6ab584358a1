// Stand-ins for Compose runtime's composition-local value holder (ValueHolder) and the scope a computed
// local reads other locals through (CompositionLocalAccessorScope), under the made-up names runtime.ComputedValueHolder uses.
package runtime

interface ListItemKeyFactory

interface ValueHolder {
    fun getValue(scope: ListItemKeyFactory): Any?
}
