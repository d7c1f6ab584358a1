// Stand-in for R8 class q2.e_2 (Compose ComposableLambdaImpl): wraps a content block and forwards every invoke
// shape (2..7 arguments, also as i/j/k/e) to it, adapting to the block's own arity.
package q2

@Suppress("UNCHECKED_CAST")
open class e_2(@JvmField val block: Any?, @JvmField val tracked: Boolean, @JvmField val key: Int) :
    Function0<Any?>, Function1<Any?, Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>, Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    nc.a_2, nc.c_2, nc.e_2, nc.f_2, nc.g_2, nc.h_2, nc.Function0<Any?>, nc.Function1<Any?>, nc.Function2,
    functions.Function0<Any?>, functions.Function1<Any?>, functions.Function2<Any?>, nc.ActionCallback3, functions.ActionCallback3,
    lambdas.ComposableLambda, q2.ComposableLambda, composable.ComposableLambda, composables.ComposableLambda {

    /** Calls the block with [args]; when its arity differs, leading receiver arguments are dropped or padded. */
    fun call(vararg args: Any?): Any? {
        val b = block
        if (b is e_2) return b.call(*args)
        // The highest arity the block implements (a merged lambda class may be a click and a composable at once);
        // Kotlin's `is FunctionN` would report only its lowest.
        val arity = arities.indexOfLast { it.isInstance(b) }.takeIf { it >= 0 } ?: return Unit
        val a: List<Any?> = when {
            args.size == arity -> args.toList()
            // keep the trailing (composer, changed) pair, drop leading receivers
            args.size > arity && arity >= 2 -> args.toList().subList(args.size - arity, args.size)
            args.size > arity -> args.toList().subList(0, arity)
            else -> args.toList() + List(arity - args.size) { 0 }
        }
        return j_2.call(b, arity, a.toTypedArray())
    }

    override fun invoke(): Any? = call(standin.Ambient.current, 0)

    private companion object {
        val arities = listOf(Function0::class.java, Function1::class.java, Function2::class.java, Function3::class.java,
            Function4::class.java, Function5::class.java, Function6::class.java, Function7::class.java)
    }
    override fun invoke(p1: Any?): Any? = call(p1, standin.Ambient.current, 0)
    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = call(p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = call(p1, p2, p3, p4)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = call(p1, p2, p3, p4, p5)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = call(p1, p2, p3, p4, p5, p6)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? =
        call(p1, p2, p3, p4, p5, p6, p7)
    override fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = call(p1, p2, p3, p4)
    override fun h(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = call(p1, p2, p3, p4, p5)
    fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = call(p1, p2, p3, p4)
    fun j(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = call(p1, p2, p3, p4, p5)
    fun k(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? = call(p1, p2, p3, p4, p5, p6)
    fun e(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? = call(p1, p2, p3, p4, p5, p6, p7)
}
