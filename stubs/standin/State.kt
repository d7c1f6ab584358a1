// Stand-in state holders for Compose's MutableState (every name of it): a write of a different value bumps the
// version and schedules one whole-tree recomposition.
package standin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

open class StandInState(initial: Any?) : MutableState<Any?> {
    @Volatile private var held: Any? = initial
    override var value: Any?
        get() = held
        set(v) { val old = held; held = v; if (old != v) Recomposer.invalidate() }
    /** Sets the value without a recomposition (rememberUpdatedState during a pass). */
    fun setQuietly(v: Any?) { held = v }
    override fun toString() = "MutableState(value=$held)"
}

class StandInIntState(initial: Int) : MutableIntState {
    @Volatile override var intValue: Int = initial
        set(v) { val old = field; field = v; if (old != v) Recomposer.invalidate() }
    override var value: Int get() = intValue; set(v) { intValue = v }
}

class StandInLongState(initial: Long) : MutableLongState {
    @Volatile override var longValue: Long = initial
        set(v) { val old = field; field = v; if (old != v) Recomposer.invalidate() }
    override var value: Long get() = longValue; set(v) { longValue = v }
}

class StandInFloatState(initial: Float) : MutableFloatState {
    @Volatile override var floatValue: Float = initial
        set(v) { val old = field; field = v; if (old != v) Recomposer.invalidate() }
    override var value: Float get() = floatValue; set(v) { floatValue = v }
}
