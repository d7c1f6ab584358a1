// Stand-in for Compose animation-core's Animatable, AnimationVector1D, AnimationState, spring and animateTo (TaskCoroutine
// cases 4 and 9): the UI engine draws no frames, so an animation reaches its target at once.
package androidx.compose.animation.core

class AnimationVector1D(@JvmField var value: Float)

open class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set

    suspend fun animateTo(targetValue: T) { value = targetValue }
}

class AnimationState<T, V>(@JvmField var value: T)

/** A spring spec; the engine animates nothing, so it only carries its values. */
class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float, val visibilityThreshold: T?)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null) =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

suspend fun <T, V> AnimationState<T, V>.animateTo(targetValue: T, animationSpec: SpringSpec<T>? = null, sequentialAnimation: Boolean = false) {
    value = targetValue
}
