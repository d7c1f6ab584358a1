// Stand-in (R8 name) for Compose UI's draw/measure scope as be.n_2 case 25 reads it: a.d() the packed size, and the
// layout direction; as a draw scope (DispatchLambda 19) its density is a's and b() draws the content (the engine draws
// nothing).
package w3

abstract class h0_2(@JvmField val a: Draw) : f3.d_2 {
    abstract fun getLayoutDirection(): Any?

    override fun d(): Long = a.d()

    override fun Y(dp: Float): Float = a.Y(dp)

    /** drawContent */
    fun b() {}

    interface Draw : t4.c_2 {
        fun d(): Long

        /** The draw context (ActionLambda6 5): its canvas draws nothing on the engine. */
        val a: Context get() = Context()

        /** The cached stroke paint (ActionLambda6 5): none is kept, so each draw makes one. */
        var d: d3.AndroidPaint?
            get() = null
            set(value) {}
    }

    class Context {
        @JvmField val c = Canvas()
    }

    class Canvas {
        /** drawLine(start, end, paint), packed offsets. */
        fun n(start: Long, end: Long, paint: d3.AndroidPaint) {}
    }
}
