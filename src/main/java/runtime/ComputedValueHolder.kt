/*
 * Produces its value by calling the stored function with the given scope on every read; holders
 * compare equal when their functions are equal.
 */
package runtime

class ComputedValueHolder(val compute: (ListItemKeyFactory) -> Any?) : ValueHolder {
    override fun getValue(scope: ListItemKeyFactory): Any? = compute(scope)

    override fun equals(other: Any?): Boolean =
        this === other || (other is ComputedValueHolder && compute == other.compute)

    override fun hashCode(): Int = compute.hashCode()

    override fun toString(): String = "ComputedValueHolder(compute=$compute)"
}
