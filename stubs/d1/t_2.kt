// Stand-in (R8 name) for the lambdas R8 merged into d1.t_2, chosen by kind. Kind 6 is the animation block of
// TimedActionCoroutine 5: each animated value is recorded in the float holder (a).
package d1

class t_2(
    @JvmField val a: kotlin.jvm.internal.x_2,
    @JvmField val b: z0.n2_2,
    @JvmField val c: z0.l2_2,
    @JvmField val kind: Int,
) : Function2<Float, Float, Unit> {
    override fun invoke(value: Float, velocity: Float) = when (kind) {
        6 -> a.a = value
        else -> throw UnsupportedOperationException("d1.t_2 kind $kind")
    }
}
