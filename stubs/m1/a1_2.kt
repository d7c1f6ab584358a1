// Stand-in for R8 class m1.a1_2 (Compose foundation's TextFieldScrollerPosition = app.swipe.SwipeableState): f its
// orientation, b the largest offset.
package m1

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import app.layout.ScrollOrientation

class a1_2(offset: MutableFloatState, @JvmField val f: State<ScrollOrientation>, @JvmField val b: g2.g1_2) :
    app.swipe.SwipeableState(offset, f)
