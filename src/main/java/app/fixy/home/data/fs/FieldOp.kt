package app.fixy.home.data.fs

/**
 * Field sentinel ops, passed as typed values and mapped to `FieldValue.*` on Android.
 */
sealed class FieldOp {
    data object Delete : FieldOp()
    data object ServerTime : FieldOp()
    /**
     * Items are converted recursively like any other value, so nested lists and maps are allowed.
     */
    data class ArrayUnion(val items: List<Any?>) : FieldOp()
    data class ArrayRemove(val items: List<Any?>) : FieldOp()

    companion object {
        fun delete(): FieldOp = Delete
        fun serverTime(): FieldOp = ServerTime
        fun arrayUnion(vararg items: Any?): FieldOp = ArrayUnion(items.toList())
        fun arrayRemove(vararg items: Any?): FieldOp = ArrayRemove(items.toList())
    }
}
