// Stand-ins for R8 classes of Compose animation-core: v0.c_2 (a tween-like spec: duration or damping, easing, threshold,
// defaults mask) and v0.d_2 (the easings; k is the one DefaultLocalProviders 23 uses; f animates a float: the engine
// draws no frames, so the block gets the target at once).
package v0

class c_2(@JvmField val a: Float, @JvmField val b: Any?, threshold: Any?, mask: Int) {
    /** As an Animatable, its animation state (ActionDispatcher 8: b the value's state); it reads as [threshold]. */
    @JvmField val c = AnimState(threshold)

    class AnimState(initial: Any?) : androidx.compose.runtime.State<Any?> {
        @JvmField val b: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(initial)
        override fun getValue(): Any? = b.value
    }

    companion object {
        /** clampToBounds(value) (ActionDispatcher 8): the engine sets no bounds, so unchanged. */
        @JvmStatic fun a(animatable: c_2, value: Any?): Any? = value
    }

    /** An Animatable of an Offset (HomeCardsLambda 21): starts at [initial]; the engine runs no animation. */
    constructor(initial: c3.b_2, converter: Any?, threshold: Any?, mask: Int) : this(0f, converter, threshold, mask)
    /** As an Animatable (SwitchLambda 12), its current value: the engine runs no such animation. */
    fun d(): Any = throw UnsupportedOperationException("animatable value")
}

object d_2 { @JvmField val k: Any = Any()
    /** updateState(animationScope, state) (ActionDispatcher 8): the engine runs no animation frame, nothing to copy. */
    @JvmStatic fun v(scope: i, state: Any?) {}

    /** The duration scale of a context (ActionDispatcher 9): 1. */
    @JvmStatic fun p(context: kotlin.coroutines.CoroutineContext): Float = 1f
    suspend fun f(initial: Float, target: Float, spec: Any?, block: Function2<Float, Float, Unit>, mask: Int) =
        block(target, 0f)

    /** An animated content's restart over a transition and an animated value (ScreenLambda3's last kind): nothing builds
     * that kind and no line says what it draws, so it draws nothing. */
    @JvmStatic fun c(spec: s1_2?, state: p1_2?, first: Any?, second: Any?, callback: x_2?, composer: Any?, changed: Int) {}
}
