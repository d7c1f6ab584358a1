// Stand-in for Compose animation's animate*AsState: the UI engine draws no frames, so the state holds the target at once.
package androidx.compose.animation

import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

fun animateColorAsState(targetValue: Color): State<Color> = rememberUpdatedState(targetValue)
