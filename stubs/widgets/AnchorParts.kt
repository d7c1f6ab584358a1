// Stand-ins for Compose foundation internals merged into TaskCoroutine (cases 1, 3, 5, 17): an anchor state with two
// offsets, its settle animation (no frames: it reaches the target at once), and the nodes that hold an interaction
// source or an offset animation.
package widgets
class AnchorSelection(private val value: Int) { fun index(): Int = value }

class AnchorState(@JvmField val startOffset: Float, @JvmField val endOffset: Float) {
    @JvmField var selection = AnchorSelection(0)
    @JvmField var offset = startOffset
    @JvmField val mutex = kotlinx.coroutines.sync.Mutex()
    fun select(index: Int) { selection = AnchorSelection(index) }
    fun clampOffset(value: Float): Float = value.coerceIn(minOf(startOffset, endOffset), maxOf(startOffset, endOffset))
}

class AnchorNode(@JvmField val anchorState: AnchorState, @JvmField val animationSpec: Any?, @JvmField val startSelected: Boolean)

class AnchorAnimation(private val state: AnchorState, private val target: Float, private val spec: Any?, private val kind: Int) :
    suspend () -> Unit {
    override suspend fun invoke() { state.offset = target }
}

class InteractionNode(@JvmField val interactionSource: b1.k_2)

/** Counts the presses still held on a tracked node (press in, release or cancel out). */
class InteractionTracker(private val first: kotlin.jvm.internal.y_2, private val second: kotlin.jvm.internal.y_2,
                         private val third: kotlin.jvm.internal.y_2, private val node: interaction.TrackedNode, private val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is b1.m_2 -> first.a++
            is b1.n_2 -> second.a++
            else -> third.a++
        }
    }
}

class OffsetNode(@JvmField val offset: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>)
