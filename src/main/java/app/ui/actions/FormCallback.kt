/*
 * Wraps several unrelated one-argument callbacks in one class and picks the behaviour by an index
 * that the chosen constructor fixes. Four untyped slots hold the states that behaviour needs. The
 * deadline constructor gives index 1, the ArrayList and Boolean-map constructors give 2 and 3, the
 * Ref constructor gives 5, and the general constructor takes its index from the caller. On each
 * invoke the slots are cast back to their types, and the argument is read as a deadline kind, a
 * LazyListScope, a d3.l0_2 scope or an o6.i entry, depending on the index.
 */
package app.ui.actions

import app.fixy.home.data.DeadlineKind
import app.fixy.home.data.DeadlineRepeat
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import viewmodel.HomeViewModel

class FormCallback private constructor(
    private val index: Int,
    private val flag: Boolean,
    private val state0: Any?,
    private val state1: Any?,
    private val state2: Any?,
    private val state3: Any?
) : (Any?) -> Unit {
    constructor(
        firstRef: Ref.BooleanRef,
        secondRef: Ref.BooleanRef,
        target: r6.e_2,
        flag: Boolean,
        queue: zb.j_2,
    ) : this(5, flag, firstRef, secondRef, target, queue)

    constructor(
        flag: Boolean,
        state1: MutableState<DeadlineKind>,
        state2: MutableState<Long?>,
        state3: MutableState<String>,
        state0: MutableState<DeadlineRepeat>,
    ) : this(1, flag, state0, state1, state2, state3)

    constructor(flag: Boolean, payload: Any, state1: MutableState<*>, state2: State<*>, state3: State<*>, index: Int) : this(index, flag, payload, state1, state2, state3)

    constructor(
        list: List<*>,
        flag: Boolean,
        map: LinkedHashMap<String, Boolean>,
        navController: o6.x_2,
        scope: CoroutineScope
    ) : this(3, flag, list, map, navController, scope)
    constructor(list: ArrayList<String>, flag: Boolean, state1: MutableState<Double>, map: LinkedHashMap<String, Double>, state2: MutableState<Double>) : this(
        2 , flag, list, state1, state2, map)
    override operator fun invoke(p1: Any?) {
        when (index) {
            0 -> submitForm(flag, state0 as HomeViewModel, state1 as MutableState<String>, state2 as MutableState<String>, state3 as MutableState<String>)
            1 -> {
                (state1 as MutableState<DeadlineKind>).value = p1 as DeadlineKind
                (state2 as MutableState<Long?>).value = null
                // Choosing a kind clears the picked date. With flag set, the reminder text is
                // reset to that kind's default day count.
                if (flag) (state3 as MutableState<String>).value = (p1.defaultRemindDays).toString()
                // Repeat changes only while it is still NONE, so a repeat the user picked stays.
                // For example, LOAN with NONE becomes MONTHLY, and LOAN with YEARLY stays YEARLY.
                if ((p1.name.startsWith("INSURANCE")) && (state0 as MutableState<DeadlineRepeat>).value == DeadlineRepeat.NONE) state0.value = DeadlineRepeat.YEARLY
                if (p1 == DeadlineKind.LOAN && (state0 as MutableState<DeadlineRepeat>).value == DeadlineRepeat.NONE) state0.value = DeadlineRepeat.MONTHLY
            }
            // Emits one lazy item per string in the list. Each item's content gets the flag, both
            // Double states and the Double map.
            2 -> (p1 as LazyListScope).items(
                count = (state0 as ArrayList<String>).size,
                key = ListItemKeyFactory(13, ListKeyProvider(16), state0),
                contentType = ContentTypeProvider(3, state0),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    ListItemContent(state0, flag, state1 as MutableState<Double>, state3 as LinkedHashMap<String, Double>, state2 as MutableState<Double>)
                )
            )
            3 -> (p1 as LazyListScope).items(
                count = (state0 as List<*>).size,
                key = ListItemKeyFactory(14, ListKeyProvider(23), state0),
                contentType = EntryContentTypeProvider(state0, 9),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    ListItemContent(state0, flag, state1 as LinkedHashMap<String, Boolean>, state2 as o6.x_2, state3 as CoroutineScope)
                )
            )
            4 -> {
                val target = (state0 as v0.k0_2).d
                val scope = p1 as d3.l0_2
                // With flag off, g and i take the state2 value and c takes the state3 value. With
                // flag on they depend only on target: true gives 1f, 1f and 1f, and false gives
                // 0.8f, 0.8f and 0f.
                scope.g(if (!flag) (state2 as State<Float>).value else if (target.value as Boolean) 1f else 0.8f)
                scope.i(if (!flag) (state2 as State<Float>).value else if (target.value as Boolean) 1f else 0.8f)
                scope.c(if (!flag) (state3 as State<Float>).value else if (target.value as Boolean) 1f else 0f)
                scope.p((state1 as State<d3.r0_2>).value.a)
            }
            else -> {
                // Any index other than 0 to 4 lands here. Both refs are set true before n is
                // called on state2.
                val entry = p1 as o6.i
                (state0 as Ref.BooleanRef).element = (true)
                (state1 as Ref.BooleanRef).element = (true)
                (state2 as r6.e_2).n(entry, flag, state3 as zb.j_2)
            }
        }
    }
}
