// Stand-in for androidx.collection's ScatterSet under its R8 name: a is the metadata (8 slot bytes a word), b the
// elements (be.n_2 case 7 visits the occupied slots).
package s0

open class k0_2(@JvmField var a: LongArray, @JvmField var b: Array<Any?>) {
    /** An empty mutable set (SwitchLambda 24); a adds an element: its slot layout is not kept here. */
    constructor() : this(LongArray(0), arrayOf())

    open fun a(element: Any?): Boolean = throw UnsupportedOperationException("scatter set add")
}
