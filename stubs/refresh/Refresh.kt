// Stand-in for pull-to-refresh internals merged into TaskCoroutine (cases 9 and 11): the indicator's animation state
// and the controller its refresh task runs for.
package refresh

class IndicatorState {
    @JvmField val animationState = androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>(0f)
}

class RefreshController
