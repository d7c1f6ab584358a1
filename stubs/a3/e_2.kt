// Stand-in for R8 class a3.e_2 (Compose CacheDrawScope): the draw parameters [a] (their size) and onDrawBehind.
package a3

class e_2(@JvmField val a: f3.d_2) {
    /** onDrawBehind / onDrawWithContent: keeps the draw result. */
    fun b(result: Any?): Any? = result
}
