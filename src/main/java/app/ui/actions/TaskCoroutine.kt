/*
 * Dispatches on caseIndex to one of twenty-three numbered branches or a fallback. Each branch
 * casts the captured value to the type that branch expects and drives it: timed state resets,
 * animations to zero, collecting interaction flows, repositioning a scrolling list, reading a
 * stream, a frame-paced refresh loop and shutting down HTTP clients. The scope argument of invoke
 * is never read, so results depend only on captured, count and caseIndex, all fixed at
 * construction. A caseIndex that does not match the captured object's type fails at the cast with
 * a ClassCastException. Branches 13, 16 and the fallback return their delegate's result; all
 * others return Unit.
 */
package app.ui.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.work.impl.workers.ConstraintTrackingWorker
import animation.TransitionRunner
import bytes.Buffers
import collectors.InteractionCollector
import consumers.EventConsumer
import frames.FrameCounter
import gestures.NodeRequests
import input.PointerNode
import interaction.ActiveSession
import interaction.FrameNode
import interaction.RequestNode
import interaction.TrackedNode
import java.io.EOFException
import java.util.concurrent.ThreadPoolExecutor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import lists.ScrollListState
import network.ClientEngine
import okhttp3.OkHttpClient
import refresh.IndicatorState
import refresh.RefreshController
import scroll.EventSource
import selection.SelectionNode
import streams.SourceReader
import sync.Synchronizer
import tasks.ControllerTask
import transitions.DelayedAction
import widgets.AnchorAnimation
import widgets.AnchorNode
import widgets.InteractionNode
import widgets.InteractionTracker
import widgets.OffsetNode

// Runs one of several suspend blocks, chosen by caseIndex, against the captured object.
class TaskCoroutine(
    private val captured: Any?,
    private val count: Int,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Fixes count at 0. Only branches 8 and 14 read count, as a target item index and a byte
     * threshold.
     */
    constructor(captured: Any?, caseIndex: Int) : this(captured, 0, caseIndex)

    /**
     * Routes a plain suspend lambda to branch 21, which invokes it and discards its result.
     */
    constructor(block: suspend () -> Any?) : this(block, 0, 21)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val visible = captured as MutableState<Boolean>
                // An already hidden flag returns at once without waiting.
                if (!visible.value) {
                    return Unit
                }
                // If the coroutine is cancelled during this 1.8-second delay, the flag is left
                // true.
                delay(1800L)
                visible.value = false
            }
            1 -> {
                val node = captured as AnchorNode
                // Selection is updated before the target is read, so startSelected can change
                // which offset is chosen: startOffset only when the selection index is 0,
                // otherwise endOffset.
                if (node.startSelected) {
                    node.anchorState.select(1)
                }
                val state = node.anchorState
                val spec = node.animationSpec
                val target = state.clampOffset(if (state.selection.index() == 0) state.startOffset else state.endOffset)
                val mutex = state.mutex
                val animation = AnchorAnimation(state, target, spec, 1)
                // The animation runs inside coroutineScope with PreventUserInput priority on the
                // state's mutex, so invoke resumes only after that block finishes.
                coroutineScope(MutateWithPriority(MutatePriority.PreventUserInput, mutex, animation))
            }
            2 -> {
                // A null action returns immediately; otherwise the action runs after a 300 ms
                // delay.
                val pending = captured as DelayedAction?
                if (pending == null) {
                    return Unit
                }
                delay(300L)
                DelayedAction.run(pending)
            }
            3 -> {
                (captured as OffsetNode).offset.animateTo(0f)
            }
            4 -> {
                (captured as Animatable<Float, AnimationVector1D>).animateTo(0f)
            }
            5 -> {
                val ref = kotlin.jvm.internal.y_2()
                val node = captured as InteractionNode
                val interactions = node.interactionSource.interactions
                // collect suspends until the interaction flow completes or the coroutine is
                // cancelled.
                interactions.collect(InteractionCollector(3, ref, node))
            }
            6 -> {
                (captured as SuspendAction).invoke()
            }
            7 -> {
                (captured as Flow<*>).collect()
            }
            8 -> {
                val listState = captured as ScrollListState
                val index = count
                val position = listState.scrollPosition
                // Resets the item animator only when the list is not already at item count with
                // offset 0. For example, with count 5 and position (5, 0) the reset is skipped,
                // but the position is still requested below.
                if (position.index.get() != index || position.offset.get() != 0) {
                    val animator = listState.itemAnimator
                    animator.reset()
                    animator.pendingItem = null
                    val prefetcher = listState.prefetcher
                }
                // Requests item count at offset 0, clears lastKnownKey and forces a remeasure only
                // if remeasurement is non-null.
                position.requestPosition(index, 0)
                position.lastKnownKey = null
                listState.remeasurement?.forceRemeasure()
            }
            9 -> {
                val animationState = (captured as IndicatorState).animationState
                // Springs the indicator back to 0 with stiffness 400, settling within 0.5 of the
                // target.
                animationState.animateTo(0f, spring(stiffness = 400f, visibilityThreshold = 0.5f), sequentialAnimation = true)
            }
            10 -> {
                (captured as Synchronizer).synchronize()
            }
            11 -> {
                val controller = captured as RefreshController
                coroutineScope(ControllerTask(controller, 8))
            }
            12 -> {
                val node = captured as PointerNode
                with(node.pointerInputEventHandler) { node.invoke() }
            }
            13 -> {
                return (captured as io.ktor.utils.io.t_2).d(1)
            }
            14 -> {
                val reader = captured as SourceReader
                val source = reader.source
                val buffer = reader.buffer
                var read = 0L
                // Before each read, read is set to -1, so an EOFException counts as end of input.
                // For example, with count 8 and 3 bytes buffered, a read returning 5 brings the
                // size to 8 and ends the loop, leaving the source open. A read of 0 loops again.
                while (Buffers.size(buffer) < count && read >= 0L) {
                    read = -1L
                    try {
                        read = source.readInto(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                        // end of input leaves read at -1
                    }
                }
                // Only reaching end of input closes the source and completes the reader's
                // completion.
                if (read == -1L) {
                    source.close()
                    reader.completion.complete()
                    reader.closed = io.ktor.utils.io.k0_2(null)
                }
            }
            15 -> {
                val runner = captured as TransitionRunner
                TransitionRunner.start(runner)
            }
            16 -> {
                return (captured as ConstraintTrackingWorker).doWork()
            }
            17 -> {
                val first = kotlin.jvm.internal.y_2()
                val second = kotlin.jvm.internal.y_2()
                val third = kotlin.jvm.internal.y_2()
                val node = captured as TrackedNode
                val interactions = node.interactionSource.interactions
                interactions.collect(InteractionTracker(first, second, third, node, 3))
            }
            18 -> {
                NodeRequests.request(captured as RequestNode, null)
            }
            19 -> {
                val node = captured as FrameNode
                node.wakeups?.receive()
                // This loop has no exit; it ends only through cancellation or an exception, such
                // as one thrown by receive.
                while (true) {
                    if (node.session != null) {
                        val counter = FrameCounter(3)
                        // Waits for the next frame before refreshing. The session is read again
                        // afterwards because it may have been cleared while this coroutine was
                        // suspended.
                        coroutineContext.monotonicFrameClock.withFrameNanos(FrameCallback(1, counter))
                        val session = node.session
                        if (session != null) {
                            (session as ActiveSession).refresh()
                        }
                    }
                    node.wakeups?.receive()
                }
            }
            20 -> {
                val node = captured as SelectionNode
                val selected = node.currentSelection()
                // The handler runs only when both a selection and a handler are present.
                if (selected != null) {
                    val text = selected.first
                    val range = selected.second
                    val handler = node.selectionHandler
                    if (handler != null) {
                        handler.handle(text, range)
                    }
                }
            }
            21 -> {
                (captured as suspend () -> Any?).invoke()
            }
            22 -> {
                val engine = captured as ClientEngine
                val clients = engine.clients
                try {
                    // The !! throws if the requests context has no Job. The finally block runs
                    // even on cancellation or failure, so each client's connection pool is evicted
                    // and its executor shut down.
                    engine.requestsContext[Job]!!.join()
                } finally {
                    for ((_, value) in clients) {
                        val client = value as OkHttpClient
                        client.connectionPool.evictAll()
                        (client.dispatcher.executorService as ThreadPoolExecutor).shutdown()
                    }
                }
            }
            else -> {
                // Handles every caseIndex outside 0 to 22, negative values included, by treating
                // captured as an EventSource.
                val events = (captured as EventSource).events
                return coroutineScope(EventConsumer(events, 23))
            }
        }
        return Unit
    }
}
