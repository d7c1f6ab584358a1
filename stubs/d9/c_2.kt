package d9

/**
 * Stand-in for an R8-merged class of Kotlin's own helpers under its R8 name: outlined string
 * concatenations, a hash step and a parameter check.
 */
object c_2 {
    /** a + b + c */
    @JvmStatic fun m(a: String?, b: String?, c: String?): String = a + b + c

    /** prefix, then the number */
    @JvmStatic fun i(number: Int, prefix: String?): String = prefix + number

    /** One step of a data class hash: (hash + hash of value) * multiplier. */
    @JvmStatic fun d(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    /** The non-null check of a parameter that R8 turned into an int; an int is never null. */
    @JvmStatic fun s(value: Int, name: String) {}
}
