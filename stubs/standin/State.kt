// Stand-in state holders for Compose's MutableState (every name of it): a write of a different value bumps the
// version and schedules one whole-tree recomposition.
package standin

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

open class StandInState(initial: Any?) : runtime.a1_2, g2.q1_2<Any?>, runtime.MutableState<Any?>, runtime.ObservableState<Any?> {
    @Volatile private var held: Any? = initial
    override fun getValue(): Any? = held
    override fun setValue(value: Any?) { val old = held; held = value; if (old != value) Recomposer.invalidate() }
    /** Sets the value without a recomposition (rememberUpdatedState during a pass). */
    fun setQuietly(v: Any?) { held = v }
    override fun toString() = "MutableState(value=$held)"
}

class DerivedState(private val calculation: () -> Any?) : g2.s2_2, runtime.ObservableState<Any?> {
    /**
     * Compose's derivedStateOf caches its result and recalculates only when a state it read
     * changes; this stub runs the calculation again on every read and records no reads.
     */
    override fun getValue(): Any? = calculation()
}

class Producer(private val state: StandInState, scope: CoroutineScope) : ProduceStateScope<Any?> {
    override val coroutineContext: CoroutineContext = scope.coroutineContext
    override fun getValue(): Any? = state.getValue()
    override fun setValue(value: Any?) = state.setValue(value)
}

class StandInIntState(@Volatile private var held: Int) : runtime.ItemSnapshot {
    override fun getIntValue(): Int = held
    override fun setIntValue(value: Int) { val old = held; held = value; if (old != value) Recomposer.invalidate() }
    override fun getValue(): Int = held
    override fun setValue(value: Int) = setIntValue(value)
}

class StandInLongState(@Volatile private var held: Long) : androidx.compose.runtime.MutableLongState {
    override fun getLongValue(): Long = held
    override fun setLongValue(value: Long) { val old = held; held = value; if (old != value) Recomposer.invalidate() }
    override fun getValue(): Long = held
    override fun setValue(value: Long) = setLongValue(value)
}

class StandInFloatState(@Volatile private var held: Float) : g2.g1_2 {
    override fun getFloatValue(): Float = held
    override fun setFloatValue(value: Float) { val old = held; held = value; if (old != value) Recomposer.invalidate() }
    override fun getValue(): Float = held
    override fun setValue(value: Float) = setFloatValue(value)
}
