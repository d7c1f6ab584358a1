// Stand-in for Compose foundation's anchored drag state under a made-up name: its offset and orientation.
package app.swipe

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import app.layout.ScrollOrientation

open class SwipeableState(@JvmField val offset: MutableFloatState, @JvmField val orientation: State<ScrollOrientation>)
