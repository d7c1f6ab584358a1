// Stand-in for the Compose runtime's Recomposer internals that androidx.lifecycle.HomeCoroutine (kind 14, the
// recompose-and-apply loop) reaches. The UI engine in stubs/standin recomposes by itself and starts no such loop;
// these keep the loop's types and bookkeeping.
package androidx.compose.runtime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class Recomposer {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    /** A composition the recomposer knows; invalidating it asks for a full recomposition. */
    fun interface KnownComposition { fun invalidateAll() }

    /** What the running-recomposers set holds for this recomposer. */
    class RecomposerInfo(val recomposer: Recomposer)

    /** An immutable set: add gives a new one. */
    class RunningSet(val items: Set<RecomposerInfo>) {
        fun add(info: RecomposerInfo) = RunningSet(items + info)
        fun remove(info: RecomposerInfo) = RunningSet(items - info)
    }

    val stateLock = Any()
    var closeCause: Throwable? = null
    val _state = MutableStateFlow(State.Inactive)
    var runnerJob: Job? = null
    val recomposerInfo = RecomposerInfo(this)
    private val knownCompositions = ArrayList<KnownComposition>()

    fun knownCompositionsLocked(): List<KnownComposition> = knownCompositions.toList()

    /** Whether work waits: with no composition known there is none. */
    fun deriveStateLocked(): Any? = null

    companion object {
        val _runningRecomposers = MutableStateFlow(RunningSet(emptySet()))
    }
}

fun composeImmediateRuntimeError(message: String): Nothing = throw IllegalStateException(message)
