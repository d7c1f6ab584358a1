// Stand-in for R8 class h2.e_2 (Compose runtime's MutableVector): a the content array, c the size.
package h2

class e_2(@JvmField var a: Array<Any?>, @JvmField var c: Int)
