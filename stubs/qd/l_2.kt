// Stand-in for R8 class qd.l_2 (a bag R8 merged): f handles the view translation responses of a composition. The UI
// engine has no view translation, so they are dropped.
package qd

import android.util.LongSparseArray

object l_2 {
    @JvmStatic fun f(manager: y2.d_2, responses: LongSparseArray<*>) {}
}
