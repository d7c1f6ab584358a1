// Stand-in for the androidx.compose.runtime API the source-level files use (Compose runtime): @Composable as a plain
// annotation, state holders, remember, effects and composition locals, all on the stand-in engine (standin.*).
package androidx.compose.runtime

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import standin.Ambient

/**
 * Remember, effects and composition-local reads reach the current composer through
 * Ambient.current. Mutation policies are accepted but never consulted, and frame waits are plain
 * 16 ms delays.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

annotation class Stable
annotation class Immutable
annotation class ReadOnlyComposable
annotation class NonRestartableComposable
annotation class ExperimentalComposeApi
annotation class DisallowComposableCalls

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
    /** The restart block as the compiled Kotlin code sets it; the engine hands out no scope, so it is never kept. */
    var block: Any? get() = null; set(value) {}
}

interface CompositionLocalMap { operator fun <T> get(key: CompositionLocal<T>): T }

// ---------------------------------------------------------------- state
interface SnapshotMutationPolicy<T> { fun equivalent(a: T, b: T): Boolean }
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = a == b
}
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = a === b
}
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = false
}

/**
 * The policy is ignored here, whereas the Compose runtime uses it to decide whether a write counts
 * as a change.
 */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    standin.StandInState(value) as MutableState<T>
fun mutableIntStateOf(value: Int): MutableIntState = standin.StandInIntState(value)
fun mutableLongStateOf(value: Long): MutableLongState = standin.StandInLongState(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = standin.StandInFloatState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
operator fun MutableIntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }
operator fun MutableLongState.getValue(thisObj: Any?, property: KProperty<*>): Long = longValue
operator fun MutableLongState.setValue(thisObj: Any?, property: KProperty<*>, value: Long) { longValue = value }
operator fun MutableFloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { floatValue = value }

/** Recomputed on every read: without read tracking there is nothing to cache against. */
@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = standin.DerivedState(calculation) as State<T>

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(elements) }
fun <T> List<T>.toMutableStateList() = androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(this) }
fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> =
    androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>().also { it.putAll(pairs) }

/** Emits [block]'s value after each state write, when it changed. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    var seen = -1L
    while (true) {
        if (standin.Recomposer.version != seen) { seen = standin.Recomposer.version; emit(block()) }
        delay(16)
    }
}.distinctUntilChanged()

// ---------------------------------------------------------------- remember
fun currentComposer(): Composer = Ambient.current
val currentComposer: Composer get() = Ambient.current

fun <T> remember(calculation: () -> T): T = Ambient.current.remember(calculation, emptyArray(), calculation)
fun <T> remember(key1: Any?, calculation: () -> T): T = Ambient.current.remember(calculation, arrayOf(key1), calculation)
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    Ambient.current.remember(calculation, arrayOf(key1, key2), calculation)
fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    Ambient.current.remember(calculation, arrayOf(key1, key2, key3), calculation)
fun <T> remember(vararg keys: Any?, calculation: () -> T): T = Ambient.current.remember(calculation, keys, calculation)

fun <T> key(vararg keys: Any?, block: () -> T): T {
    val c = Ambient.current
    var result: T? = null
    c.group(keys.toList()) { result = block() }
    @Suppress("UNCHECKED_CAST") return result as T
}

fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = remember { mutableStateOf(newValue) }
    (state as standin.StandInState).setQuietly(newValue)
    return state
}

// ---------------------------------------------------------------- effects
private class LaunchedJob(val composer: standin.StandInComposer, val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    var job: Job? = null
    override fun onRemembered() { if (job == null) job = composer.scope().launch(block = block) }
    override fun onForgotten() { job?.cancel() }
    override fun onAbandoned() {}
}

/** Runs [block] on the main looper after the pass; cancels it when the keys change or the call leaves. */
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val c = Ambient.current
    c.remember(block.javaClass, keys) { LaunchedJob(c, block) }
}

class DisposableEffectScope : runtime.a0_2 {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() { onDisposeEffect() } }
}
interface DisposableEffectResult { fun dispose() }

private class DisposableHolder(val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    var result: DisposableEffectResult? = null
    override fun onRemembered() { result = DisposableEffectScope().effect() }
    override fun onForgotten() { result?.dispose(); result = null }
    override fun onAbandoned() {}
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    Ambient.current.remember(effect.javaClass, keys) { DisposableHolder(effect) }
}

fun SideEffect(effect: () -> Unit) { Ambient.current.afterPass(effect) }

private class ScopeHolder(val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    // The engine recomposes right after a tap; as on a device, work that the tap launched in this scope starts first.
    override fun onForgotten() { android.os.Handler(android.os.Looper.getMainLooper()).post { (scope.coroutineContext[Job])?.cancel() } }
    override fun onAbandoned() {}
}

/**
 * getContext is never called here, unlike the Compose runtime, which adds its result to the
 * scope's context.
 */
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val c = Ambient.current
    return c.remember(getContext.javaClass, emptyArray()) { ScopeHolder(c.scope()) }.scope
}

@Suppress("UNCHECKED_CAST")
fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val c = Ambient.current
    val state = c.remember(producer.javaClass, emptyArray()) { mutableStateOf(initialValue) }
    LaunchedEffect(*keys) { (standin.Producer(state as standin.StandInState, this) as ProduceStateScope<T>).producer() }
    return state
}

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

/**
 * context is ignored here, whereas the Compose runtime collects in it when it is not empty.
 */
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    val c = Ambient.current
    val state = c.remember(StateFlowSite::class.java, arrayOf(flow)) { mutableStateOf(initial) }
    c.remember(CollectSite::class.java, arrayOf(flow)) { LaunchedJob(c) { flow.collect { state.value = it } } }
    return state
}
private object StateFlowSite
private object CollectSite

/**
 * Both wait a fixed 16 ms instead of waiting for the next frame of the MonotonicFrameClock in the
 * coroutine context.
 */
suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R { delay(16); return onFrame(SystemClock.uptimeMillis()) }
suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R { delay(16); return onFrame(System.nanoTime()) }

interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R
    /** withFrameNanos under its R8 name (PollingCoroutine). */
    suspend fun <R> a(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
    override val key: CoroutineContext.Key<*> get() = Key
    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}
/**
 * Without a clock in the context, this falls back to FrameClock, whereas the Compose runtime
 * throws IllegalStateException.
 */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock get() = this[MonotonicFrameClock] ?: FrameClock

/** A frame every 16 ms on the caller's dispatcher. */
object FrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = androidx.compose.runtime.withFrameNanos(onFrame)
}

// ---------------------------------------------------------------- composition locals
abstract class CompositionLocal<T>(private val defaultFactory: () -> T) {
    fun defaultValue(): T = defaultFactory()
    @Suppress("UNCHECKED_CAST")
    val current: T get() = Ambient.current.consume(this) as T
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory), runtime.LocalKey {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
    /**
     * This always overrides an outer value, whereas the Compose runtime's providesDefault provides
     * the value only when none is already provided.
     */
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T) : ae.j_2

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)
/**
 * The policy is ignored, and static and dynamic locals are built alike here, unlike in the Compose
 * runtime.
 */
fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T>? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) =
    Ambient.current.provide(values.associate { it.compositionLocal to it.value }) { standin.Slots.call(content) }
fun CompositionLocalProvider(value: ProvidedValue<*>, content: () -> Unit) = CompositionLocalProvider(*arrayOf(value), content = content)
