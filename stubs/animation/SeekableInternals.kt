// Stand-in for the seekable transition internals that HomeCoroutine kind 20 (animateTo of a seekable transition
// state) reaches. The engine draws no animation, so the app starts that kind not; the members do the plain
// bookkeeping their names say (states, fraction, the seek animation's numbers).
package animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.sync.Mutex

/** A one-value animation vector. */
class Vector1D(var value: Float) {
    fun set(index: Int, v: Float) { value = v }
}

/** An animation spec that can tell the velocity at a play time. */
fun interface SeekSpec {
    fun velocityAt(playTimeNanos: Long, start: Vector1D, end: Vector1D, initialVelocity: Vector1D): Any
}

/** The running seek: from [start] toward the target fraction. */
class SeekAnimation {
    var spec: SeekSpec? = null
    var isComplete = false
    var value = 0f
    val start = Vector1D(0f)
    var durationNanos = Long.MIN_VALUE
    var progressNanos = 0L
    var initialVelocity: Vector1D? = null
    var animationNanos = 0L
}

/** The transition the state drives. */
class TransitionController(initial: Any?) {
    var targetState: Any? = initial
    var playTime = 0L

    fun updateTarget(target: Any?) { targetState = target }
    fun setPlayTimeNanos(nanos: Long) { playTime = nanos }
}

class SeekableState(initial: Any?) {
    val currentState: MutableState<Any?> = mutableStateOf(initial)
    val targetState: MutableState<Any?> = mutableStateOf(initial)
    var initial: Any? = initial
    val fraction = mutableFloatStateOf(0f)
    val lock = Mutex()
    var composedTarget: Any? = initial
    var lastFrameNanos = Long.MIN_VALUE
    var seekAnimation: SeekAnimation? = null
    var totalDurationNanos = 0L
    val firstFrame: (Long) -> Unit = { lastFrameNanos = it }

    fun setFraction(value: Float) { fraction.floatValue = value }
    fun setInitialState(state: Any?) { initial = state }
    suspend fun awaitNextFrame() { withFrameNanos { lastFrameNanos = it } }

    companion object {
        val ZERO_VELOCITY = Vector1D(0f)
        val TARGET = Vector1D(1f)

        fun endAllAnimations(state: SeekableState) {
            state.seekAnimation?.isComplete = true
            state.seekAnimation = null
        }

        /** Runs the seek animation to its end: the fraction reaches 1. */
        suspend fun runAnimations(state: SeekableState) {
            val animation = state.seekAnimation ?: return
            state.awaitNextFrame()
            animation.value = 1f
            animation.isComplete = true
            state.setFraction(1f)
            state.seekAnimation = null
        }

        /** Ends at the current state: it becomes the target. */
        suspend fun animateToCurrent(state: SeekableState) {
            runAnimations(state)
            state.targetState.value = state.currentState.value
        }

        /** The engine composes at once, so the composed target is the current one. */
        suspend fun awaitComposition(state: SeekableState) {
            state.lock.lock()
            try { state.composedTarget = state.currentState.value } finally { state.lock.unlock() }
        }
    }
}
