/*
 * Routes calls from many interfaces to one untyped delegate, casting it to whatever type each
 * method needs, so a caller must build each instance with a delegate that matches the methods it
 * will call. The secondary constructors pair a delegate with a kind, and only attachCompleter
 * branches on kind. Several methods share a pattern: read layout or snapshot state without
 * recording the read, then schedule prefetch work. runAndWatch can replace the delegate itself
 * when promoting a subscription manager, so later calls see the new manager. The drawing methods
 * all act on the bounds of a PluginHandle delegate.
 */
package app.adapter

import android.content.Context
import android.graphics.Region
import androidx.concurrent.futures.CallbackToFutureAdapter
import auth.ActionCallback
import cache.CacheKey
import callbacks.LinePrefetchCallback
import checks.Checks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.Transaction
import com.google.firebase.firestore.pipeline.evaluation.ItemPremeasureCallback
import common.NamePair
import concurrent.ResultFuture
import consumer.ValueConsumer
import definition.Definition
import drawing.Errors
import easing.EasingCurve
import function.ValueFunction
import futures.AsyncTransform
import futures.ChainedFuture
import futures.CombinedFuture
import futures.FutureHelpers
import geometry.ConstraintsHelper
import geometry.IntBounds
import grid.GridMeasureResult
import grid.GridState
import input.Segment
import input.Source
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.tasks.await
import lazylist.ListLayoutState
import lazylist.ListMeasureResult
import logging.Logger
import motion.FloatCurve
import observer.DataObserver
import client.plugin.PluginHandle
import prefetch.PrefetchHandle
import provider.ContextHolder
import provider.InstanceProvider
import registry.DefinitionRegistry
import segments.SegmentWrapper
import serial.Descriptor
import state.SnapshotScope
import state.Snapshots
import state.StateSnapshot
import support.Outcomes
import text.OffsetBounds
import tracking.ChannelSubscription
import runtime.ComposeFlags
import tracking.MultiChannelManager
import tracking.Preconditions
import tracking.SingleChannelManager
import tracking.SubscriptionManager
import tracking.Watcher
import watch.WatchKey
import wrap.SourceWrapper
import java.util.concurrent.ConcurrentHashMap

/**
 * Multi-purpose adapter whose behaviour depends on [kind] and the wrapped [delegate].
 */
class AdapterWrapper(
    @JvmField var delegate: Any?,
    @JvmField val kind: Int
) : IndexShifter, DataObserver, FloatCurve, CallbackToFutureAdapter.Resolver<Any?>, AsyncTransform, InstanceProvider {

    constructor(kind: Int, flag: Boolean) : this(null, kind)

    constructor(native: Transaction) : this(native, 29)

    // Wrap a typed value and expose it as `Any`.
    constructor(v: Source) : this(SourceWrapper(v), 6)
    constructor(seg: Segment) : this(SegmentWrapper(seg), 5)

    /**
     * Picks a fresh delegate from the kind alone: 15, 17 and 27 get specific objects, and every
     * other kind gets an empty concurrent map, which getCachedValue later reads as a map of maps.
     */
    constructor(
        kind: Int,
    ) : this(when (kind) {
        15 -> ComposeFlags.of(false)

        17 -> Region()

        27 -> DefinitionRegistry()

        else -> ConcurrentHashMap<Any, Any>(16)
    }, kind)

    override fun onError(e: Throwable) {
        Logger.error("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
    }

    override fun onNewData(value: Any?) {
        (delegate as ValueConsumer).accept(value)
    }

    override fun transform(value: Float): Float {
        return (delegate as EasingCurve).transform(value)
    }

    override fun blend(a3: Float, a5: Float): Float {
        return 0F
    }

    override fun apply(t: Any?): ResultFuture {
        return FutureHelpers.immediateFuture((delegate as ValueFunction).apply(t))
    }

    /**
     * Builds a new handle on each call from the holder's context and two fixed definitions, so
     * repeated calls never share an instance.
     */
    override fun get(): Any {
        val context = (delegate as ContextHolder).context as Context
        val first = Definition(17)
        val second = Definition(16)
        return PluginHandle<Any>(context, first, second, 3)
    }

    /**
     * Suspends until the auth task finishes and wraps the task result with kind 24; a failed task
     * surfaces as an exception thrown from await.
     */
    suspend fun createUser(email: String, password: String): AdapterWrapper {
        val result = (delegate as FirebaseAuth).createUserWithEmailAndPassword(email, password).await()
        return AdapterWrapper(result, 24)
    }

    fun currentUser(): ActionCallback? {
        return (delegate as FirebaseAuth).currentUser.let { if (it != null) ActionCallback(it) else null }
    }

    /**
     * Returns one prefetch handle per entry that the measure result reports for lineIndex, or an
     * empty list when no measure result exists yet.
     */
    fun createStages(lineIndex: Int): ArrayList<*> {
        val handles = ArrayList<Any?>()
        val state = delegate as GridState

        val snapshot = SnapshotScope.current()
        val observer = snapshot?.readObserver()
        // The measure result is read while reads are not observed, so this lookup does not make
        // the caller depend on layout state; the finally block restores the previous snapshot even
        // if scheduling throws.
        val previous = SnapshotScope.makeCurrentNonObservable(snapshot)
        try {
            val measureResult = if (state.useApproach) state.approachResult else state.resultState.value as GridMeasureResult?

            if (measureResult != null) {
                // One counter starting at 1 is shared by every callback scheduled below, so they
                // all see the same progress for this line.
                val completed = Ref.IntRef()
                completed.element = 1
                val categories = measureResult.prefetchInfoRetriever.invoke(lineIndex) as List<*>
                val size = categories.size

                for (i in 0 until size) {
                    val category = categories[i] as NamePair<*, *>
                    // Each entry pairs an item index with its constraints; both are unwrapped
                    // before scheduling.
                    val index = (category.first as Number).toInt()
                    val constraints = (category.second as ConstraintsHelper).value

                    handles.add(
                        state.prefetchScheduler.schedule(
                            index,
                            constraints,
                            false,
                            LinePrefetchCallback(null, completed, categories, lineIndex, measureResult)
                        )
                    )
                }
            }
        } finally {
            SnapshotScope.restoreNonObservable(snapshot, previous, observer)
        }
        return handles
    }

    suspend fun signIn(email: String, password: String): AdapterWrapper {
        val result = (delegate as FirebaseAuth).signInWithEmailAndPassword(email, password).await()
        return AdapterWrapper(result, 24)
    }

    /**
     * The value that register returns is passed to Outcomes.consume and otherwise ignored.
     */
    fun addDefinition(type: Definition) {
        val memo = delegate as DefinitionRegistry
        val overridden = memo.register(type)
        Outcomes.consume(overridden)
    }

    fun initialize() {
        (delegate as Watcher).javaClass
    }

    /**
     * Maps an index onto a sequence with extra positions inserted at the bounds. For first=2,
     * second=5, end=8: 1 stays 1, 3 becomes 4, 6 becomes 8, and anything above 8 is clamped to 10.
     */
    override fun shiftIndex(upIndex: Int): Int {
        val bounds = delegate as OffsetBounds
        return when {
            upIndex < bounds.first -> upIndex
            upIndex < bounds.second -> upIndex + 1
            upIndex <= bounds.end -> upIndex + 2
            else -> bounds.end + 2
        }
    }

    /**
     * Uses the same bounds as shiftIndex. For first=2, second=5, end=8: 1 stays 1, 4 becomes 3, 9
     * becomes 7, and anything above 9 is clamped to 8.
     */
    override fun unshiftIndex(index: Int): Int {
        val bounds = delegate as OffsetBounds
        return when {
            index <= bounds.first - 1 -> index
            index <= bounds.second - 1 -> index - 1
            index <= bounds.end + 1 -> index - 2
            else -> bounds.end
        }
    }

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, uuId: Int) {
        (delegate as PluginHandle<*>).bounds.clipRect(left, top, right, bottom, uuId)
    }

    /**
     * Runs function inside a snapshot whose read observer belongs to channel, so the reads it
     * makes are tracked against that channel.
     */
    fun runAndWatch(channel: WatchKey, function: () -> Any?): Any? {
        // A null manager means it was disposed of, and the call fails before any watching starts.
        if ((delegate as SubscriptionManager?) == null) {
            Preconditions.fail("Called runAndWatch on a manager that has been disposed of")
        }

        val manager = delegate as SubscriptionManager?

        // A single-channel manager is promoted once a different channel is watched
        if (manager is SingleChannelManager) {
            val currentChannel = manager.channel
            if (currentChannel != null && !currentChannel.equals(channel)) {
                // Promotion copies every subscription held for the first channel into the new
                // manager, pairing each with that channel, before the old manager is released.
                val wrapper = MultiChannelManager()

                val firstChannel = manager.channel
                if (firstChannel == null) {
                    Preconditions.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }

                val subscriptions = manager.subscriptions
                val pending = wrapper.pending

                if (subscriptions == null) {
                    // When the set of subscriptions is absent, the manager holds exactly one
                    // subscription, so the non-null assertion relies on that single slot being
                    // filled.
                    pending.add(ChannelSubscription(firstChannel, manager.singleSubscription!!))
                } else {
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    val lastGroup = metadata.size - 2
                    // Visit every occupied slot of the set, one 8-slot metadata group at a time
                    if (lastGroup >= 0) {
                        var i = 0
                        while (true) {
                            var chunk = metadata[i]

                            if ((chunk.inv() shl 7) and chunk and -9187201950435737472L != -9187201950435737472L) {
                                // For i below lastGroup the shifted sign bit is 0, giving 8 slots;
                                // at i == lastGroup it is 1, giving 7 slots, and the loop then
                                // stops.
                                val slots = 8 - ((i - lastGroup).inv() ushr 31)
                                for (x in 0 until slots) {
                                    // A slot whose low byte is below 128 counts as occupied;
                                    // shifting by 8 moves to the next slot's byte.
                                    if ((chunk and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + x]
                                        pending.add(ChannelSubscription(firstChannel, element))
                                    }
                                    chunk = chunk shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (i == lastGroup) {
                                break
                            }
                            i++
                        }
                    }
                }

                // The new manager starts before the old one is released, and the delegate is then
                // swapped so that the code below and all later calls use it.
                wrapper.start()
                manager.release()
                delegate = wrapper
            }
        }

        val adapter = (delegate as SubscriptionManager?)!!
        val observer = adapter.readObserverFor(channel)
        val scope = Snapshots.instance().take(observer)

        adapter.beginWatching(channel)
        // The nested finally blocks restore the previous snapshot before the scope is disposed,
        // whether or not function throws.
        val result = try {
            val prev = scope.enter()

            try {
                function()
            } finally {
                StateSnapshot.restore(prev)
            }
        } finally {
            scope.dispose()
        }
        adapter.finishWatching()
        return result
    }

    /**
     * Stores the completer on the delegate future and returns a label string; checkState rejects a
     * second completer for the same future. Kind 11 selects the chained-future path.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            11 -> {
                val latch = delegate as ChainedFuture
                Checks.checkState(latch.completer == null, "The result can only set once!")
                latch.completer = completer
                "FutureChain[$latch]"
            }

            else -> {
                val latch = delegate as CombinedFuture
                Checks.checkState(latch.completer == null, "The result can only set once!")
                latch.completer = completer
                "ListFuture[$this]"
            }
        }
    }

    fun setRegion(region: IntBounds) {
        (delegate as Region).set(region.left, region.top, region.right, region.bottom)
    }

    /**
     * Scales about a pivot by moving the pivot to the origin, scaling, and moving back; the
     * pivot's x and y are the float bits in the high and low halves of size.
     */
    fun drawScaled(sizeX: Float, sizeY: Float, size: Long) {
        val bounds = (delegate as PluginHandle<*>).bounds
        val pivotX = Float.fromBits((size shr 32).toInt())
        val pivotY = Float.fromBits((size and 0xffffffffL).toInt())

        bounds.translate(pivotX, pivotY)
        bounds.scale(sizeX, sizeY)
        bounds.translate(-pivotX, -pivotY)
    }

    /**
     * Rotates by center degrees about the pivot unpacked from size, using the same translate,
     * transform, translate-back sequence as drawScaled.
     */
    fun drawAtCenter(center: Float, size: Long) {
        val bounds = (delegate as PluginHandle<*>).bounds
        val pivotX = Float.fromBits((size shr 32).toInt())
        val pivotY = Float.fromBits((size and 0xffffffffL).toInt())

        bounds.translate(pivotX, pivotY)
        bounds.rotate(center)
        bounds.translate(-pivotX, -pivotY)
    }

    fun translate(x: Float, y: Float) {
        (delegate as PluginHandle<*>).bounds.translate(x, y)
    }

    /**
     * Shrinks the stored size by the given insets and shifts the bounds by top and left. For a 100
     * by 50 size with top=10, bottom=10, left=5, right=5, the result is 80 by 40.
     */
    fun updateSize(top: Float, left: Float, bottom: Float, right: Float) {
        val handle = delegate as PluginHandle<*>
        val bounds = handle.bounds

        val newWidth = bottom + top
        val newHeight = right + left

        val width = Float.fromBits((handle.size shr 32).toInt()) - newWidth
        val height = Float.fromBits((handle.size and 0xffffffffL).toInt()) - newHeight
        // Width in the high 32 bits, height in the low 32 bits
        val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

        // The check runs on the packed value, so a negative result or NaN in either half throws
        // before the size is stored.
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0F && Float.fromBits((packed and 0xffffffffL).toInt()) >= 0F)) {
            Errors.illegalArgument("Width and height must be greater than or equal to zero")
        }

        handle.size = packed
        bounds.translate(top, left)
    }

    /**
     * Looks up a per-descriptor map first and then the key within it; null is returned when either
     * level has no entry.
     */
    fun getCachedValue(descriptor: Descriptor, key: CacheKey): Any? {
        val cache = (delegate as ConcurrentHashMap<Any, Any>)
        return (cache[descriptor] as MutableMap<Any, Any>?)?.get(key)
    }

    companion object {
        @JvmStatic
        fun schedulePrefetch(wrapper: AdapterWrapper, index: Int): PrefetchHandle {
            val state = wrapper.delegate as ListLayoutState
            val snapshot = SnapshotScope.current()
            val observer = snapshot?.readObserver()
            val previous = SnapshotScope.makeCurrentNonObservable(snapshot)
            val measureResult = try {
                state.measureResultState.value as ListMeasureResult
            } finally {
                SnapshotScope.restoreNonObservable(snapshot, previous, observer)
            }
            return state.prefetchScheduler.schedule(
                index,
                measureResult.childConstraints,
                state.highPriority,
                ItemPremeasureCallback(index, measureResult)
            )
        }
    }
}
