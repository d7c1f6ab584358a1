// Stand-in for R8 class g2.q_2 (Compose runtime top-level functions, merged by R8): node updater, changed flags,
// state factories, effects, locals providers and the frame clock, as the decompiled code calls them (positional).
package g2

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.Job
import standin.Positional
import standin.StandInComposer
import standin.StandInState

object q_2 {
    /** Updater.set: the setter writes the value into the open node. */
    @JvmStatic fun H(composer: Any?, value: Any?, setter: Any?) = standin.NodeSetter.set(composer, value, setter)

    /** Updater.init / reconcile: nothing to do for the stand-in nodes. */
    @JvmStatic fun D(composer: Any?, block: Any?) {}

    /** updateChangedFlags. */
    @JvmStatic fun J(flags: Int): Int = flags

    /** mutableStateOf. */
    @JvmStatic fun x(value: Any?): a1_2 = StandInState(value)

    /** derivedStateOf. */
    @JvmStatic fun q(calculation: Function0<*>): s2_2 = standin.DerivedState(calculation)

    /** rememberUpdatedState. */
    @JvmStatic @JvmOverloads fun F(value: Any?, composer: Any?, changed: Int = 0): s2_2 {
        val state = Positional.slot(composer, emptyList()) { StandInState(value) }
        state.setQuietly(value)
        return state
    }

    private class Launched(val composer: StandInComposer, val block: Any?) : RememberObserver {
        var job: Job? = null
        @Suppress("UNCHECKED_CAST")
        override fun onRemembered() {
            if (job == null) job = ad.j0_2.z(composer.scope(), null, null, block as Function2<Any?, Any?, Any?>, 3)
        }
        override fun onForgotten() { job?.cancel() }
        override fun onAbandoned() {}
    }

    private fun launched(composer: Any?, keys: List<Any?>, block: Any?) {
        Positional.slot(composer, keys) { Launched(composer as StandInComposer, block) }
    }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic fun g(key1: Any?, key2: Any?, block: Any?, composer: Any?) = launched(composer, listOf(key1, key2), block)

    /** LaunchedEffect(key, block), composer first. */
    @JvmStatic fun e(composer: Any?, key: Any?, block: Any?) = launched(composer, listOf(key), block)

    private class Disposable(val effect: Any?) : RememberObserver {
        var result: Any? = null
        override fun onRemembered() {
            result = standin.Functions.call1(effect, androidx.compose.runtime.DisposableEffectScope())
        }
        override fun onForgotten() {
            when (val r = result) {
                is DisposableEffectResult -> r.dispose()
                is Function0<*> -> r()
            }
        }
        override fun onAbandoned() {}
    }

    /** DisposableEffect(key, effect). */
    @JvmStatic fun d(key: Any?, effect: Any?, composer: Any?) {
        Positional.slot(composer, listOf(key)) { Disposable(effect) }
    }

    /** rememberCoroutineScope's body (createCompositionCoroutineScope): a scope over the main looper. Each caller keeps it in
     * its own remembered slot (rememberedValue, then updateRememberedValue when empty), so none is remembered here: a slot of
     * its own would be forgotten, and the scope cancelled, on the next pass, which reads the caller's slot instead. */
    @JvmStatic fun n(composer: Any?): ad.g0_2 = ad.g0_2.of((composer as StandInComposer).scope())

    /** produceState(initial, key1, key2, producer). */
    @JvmStatic fun A(initial: Any?, key1: Any?, key2: Any?, producer: Any?, composer: Any?, changed: Int): s2_2 {
        val state = Positional.slot(composer, emptyList()) { StandInState(initial) }
        val c = composer as StandInComposer
        Positional.slot(composer, listOf(key1, key2)) {
            @Suppress("UNCHECKED_CAST")
            Launched(c, { scope: Any?, cont: Any? ->
                (producer as Function2<Any?, Any?, Any?>).invoke(standin.Producer(state, scope as kotlinx.coroutines.CoroutineScope), cont)
            })
        }
        return state
    }

    /** CompositionLocalProvider(value, content). */
    @JvmStatic fun a(provided: Any?, content: Any?, composer: Any?, changed: Int) = b(arrayOf(provided), content, composer, changed)

    /** CompositionLocalProvider(values, content). */
    @JvmStatic fun b(provided: Array<*>, content: Any?, composer: Any?, changed: Int) {
        val values = provided.filterIsInstance<ProvidedValue<*>>().associate { it.compositionLocal as Any to it.value }
        (composer as StandInComposer).provide(values) { standin.Slots.call(content) }
    }

    /** monotonicFrameClock of a context. */
    @JvmStatic fun u(context: kotlin.coroutines.CoroutineContext): androidx.compose.runtime.MonotonicFrameClock =
        context[androidx.compose.runtime.MonotonicFrameClock] ?: androidx.compose.runtime.FrameClock
}
