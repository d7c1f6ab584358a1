// Stand-in for androidx.collection's ScatterSet under its R8 name: a is the metadata (8 slot bytes a word), b the
// elements (be.n_2 case 7 visits the occupied slots).
package s0

open class k0_2(@JvmField var a: LongArray, @JvmField var b: Array<Any?>)
