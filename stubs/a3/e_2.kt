// Stand-in for R8 class a3.e_2 (Compose CacheDrawScope): the draw parameters [a] (their size) and onDrawBehind.
package a3

class e_2(@JvmField val a: Params) {
    /** The draw parameters: a draw scope's size and density, and the layout direction (DispatchLambda 28). */
    interface Params : f3.d_2 {
        val layoutDirection: Any?
    }

    /** onDrawBehind / onDrawWithContent: keeps the draw result. */
    fun b(result: Any?): Any? = result
}
