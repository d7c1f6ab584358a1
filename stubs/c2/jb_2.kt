// Stand-in for R8 class c2.jb_2 (Material3's tooltip state): b.d whether it shows, c the continuation a show waits on.
package c2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellableContinuation

class jb_2 {
    class Visibility { @JvmField val d: MutableState<Boolean> = mutableStateOf(false) }

    @JvmField val b = Visibility()
    @JvmField var c: CancellableContinuation<Unit>? = null
    /** Whether the tooltip shows. */
    fun b(): Boolean = b.d.value

    /** Dismisses the tooltip (EffectRunner 1): it no longer shows. */
    fun a() { b.d.value = false }
}
