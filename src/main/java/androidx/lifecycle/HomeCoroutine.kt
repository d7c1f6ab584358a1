/*
 * Runs one of many suspend routines chosen by the integer passed at construction, behind a single
 * `suspend (Any?) -> Any?` function type. The routines cover several jobs: a block that runs while
 * a lifecycle is started, profile, home, task and tariff loads and saves through `ServiceLocator`,
 * produced Compose state, a recomposer run loop, snapshot-change emission, text input sessions,
 * predictive back, a database query flow, seekable transitions and drag scrolling. The values each
 * routine needs are stored in five untyped slots by the constructors and cast back inside the
 * routine. The slot positions and the case id a caller passes must match what that routine reads.
 * Most data routines end by writing results or a cleared busy flag into `MutableState` objects
 * owned by the caller.
 */
package androidx.lifecycle

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import animation.SeekAnimation
import animation.SeekableState
import animation.TransitionController
import animation.Vector1D
import app.fixy.home.data.HourlyTariff
import app.fixy.home.data.PublicIdInfo
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.PurchaseItem
import app.fixy.home.data.Task
import app.fixy.home.data.TaskMedia
import app.fixy.home.data.UserProfile
import app.fixy.home.data.UserRole
import app.fixy.home.data.fs.callFunction
import auth.AuthUser
import collect.BackProgressCollector
import collect.SessionStarter
import common.InterceptorChain
import common.SnapshotReader
import config.InputFlags
import db.QueryCallable
import db.TableObserver
import focus.FocusHost
import geometry.Bounds
import gestures.DragEvent
import gestures.DragObserver
import gestures.DragTracker
import gestures.GestureBlock
import gestures.Gestures
import gestures.ScrollAxis
import gestures.ScrollingScope
import ids.IdFactory
import input.KeyboardSettings
import input.OffsetMapper
import input.TextInputGateway
import input.TextValue
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import layout.TextRanges
import loader.CachedImage
import loader.LoadListener
import loader.Loader
import nav.BackStackEntry
import navstate.TransitionNavigator
import platform.InputHost
import pointer.PointerInputArea
import relocation.ViewRequester
import request.LoadRequest
import runtime.ApplyObserver
import runtime.Checks
import runtime.DefaultObserverManager
import runtime.FrameClock
import runtime.ObserverManager
import runtime.RecomposeBlock
import runtime.RunnerBlock
import runtime.RunningInfo
import services.ServiceLocator
import session.SessionViewModel
import size.TargetSize
import tasks.SuspendBlock
import text.DefaultTextSize
import text.FieldSessions
import text.FieldState
import text.LayoutProxy
import text.SelectionManager
import text.StateValueReader
import textinput.InputCallbacks
import textinput.InputListener
import textinput.InputSession
import textinput.SessionHolder
import textinput.ViewTrackers
import tracking.AxisVelocity
import txn.TransactionContext
import ui.HomeChecks
import ui.ProfileActions
import ui.QueryLoop
import ui.SelectionHandler
import upload.PickedImage

/**
 * Several suspend blocks sharing one class; [caseId] selects the block and the
 * captured values are kept in the five slots.
 */
@Suppress("UNCHECKED_CAST")
class HomeCoroutine private constructor(private val caseId: Int) : suspend (Any?) -> Any? {
    /**
     * Slot meaning depends on `caseId`. Slots a constructor does not set stay null, so a routine
     * reading an unset slot as a non-null type fails at the cast.
     */
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private var fourth: Any? = null
    private var fifth: Any? = null

    /**
     * Case 0 only. The order lifecycle, scope, block matches the `third`, `fourth`, `fifth` reads
     * in `repeatWhileStarted`.
     */
    constructor(lifecycle: Lifecycle, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) : this(0) {
        third = lifecycle
        fourth = scope
        fifth = block
    }

    /**
     * Fills only `fourth` and `fifth`. This matches routines such as `produceTariff` and
     * `produceTeam`, which read nothing else.
     */
    constructor(fourth: Any?, fifth: Any?, caseId: Int) : this(caseId) {
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fills `third` to `fifth`. This matches routines such as `loadHomeTasks`, `resetOwnerData`,
     * `deleteMedia`, `updatePurchase` and `seekToTarget`.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, caseId: Int) : this(caseId) {
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fills `second` to `fifth`. This matches routines such as `ensureSelfClients`,
     * `lookupPublicId`, `uploadAvatar`, `handlePredictiveBack`, `queryFlow`, `startTextInput` and
     * `detectGestures`.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseId: Int) : this(caseId) {
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fills every slot. Needed by routines that read `first`, such as `sendInvites`,
     * `checkConflicts`, `proceedChain`, `observeInputSession` and `bringCursorIntoView`.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseId: Int) : this(caseId) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Case 15: the block is stored in `fifth`, where `emitSnapshots` reads it.
     */
    constructor(onChange: () -> Any?) : this(15) {
        fifth = onChange
    }

    /**
     * Case 23: `second` holds the shared reference to the latest drag event, which `dragUntilDone`
     * both reads and overwrites.
     */
    constructor(state: DragTracker, axis: ScrollAxis, latest: Ref.ObjectRef<Any?>) : this(23) {
        fourth = state
        fifth = axis
        second = latest
    }

    /**
     * The receiver is cast only in the cases that take it: 11, 12, 14, 15, 18, 19, 21, 22 and the
     * `else` branch. Any id not listed, not just 23, falls through to `dragUntilDone`, so the
     * receiver must then be a `ScrollingScope`.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        0 -> repeatWhileStarted()
        1 -> ensureSelfClients()
        2 -> lookupPublicId()
        3 -> loadTariffState()
        4 -> uploadAvatar()
        5 -> sendInvites()
        6 -> loadHomeTasks()
        7 -> checkConflicts()
        8 -> resetOwnerData()
        9 -> deleteMedia()
        10 -> updatePurchase()
        11 -> produceTariff(receiver as ProduceStateScope<HourlyTariff?>)
        12 -> produceTeam(receiver as ProduceStateScope<List<String>>)
        13 -> proceedChain()
        14 -> runRecomposer(receiver as CoroutineScope)
        15 -> emitSnapshots(receiver as FlowCollector<Any?>)
        16 -> observeInputSession()
        17 -> bringCursorIntoView()
        18 -> handlePredictiveBack(receiver as Flow<Any?>)
        19 -> queryFlow(receiver as CoroutineScope)
        20 -> seekToTarget()
        21 -> startTextInput(receiver as CoroutineScope)
        22 -> detectGestures(receiver as CoroutineScope)
        else -> dragUntilDone(receiver as ScrollingScope)
    }

    /**
     * Suspends until the continuation handed to `StartStopObserver` ends, typically by
     * cancellation of the caller. The `finally` block then cancels any job the observer launched
     * and unregisters the observer, on both normal and cancelled exits. A lifecycle that is
     * already destroyed returns at once without registering anything.
     */
    private suspend fun repeatWhileStarted(): Any? {
        val lifecycle = third as Lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return Unit
        }
        // These are `Ref` holders so the observer can publish the job it launches, and so the
        // `finally` block can reach both the job and the observer created inside the suspend
        // lambda.
        val launchedJob = Ref.ObjectRef<kotlinx.coroutines.Job?>()
        val observer = Ref.ObjectRef<LifecycleEventObserver?>()
        try {
            val scope = fourth as CoroutineScope
            val block = fifth as suspend CoroutineScope.() -> Unit
            suspendCancellableCoroutine<Unit> { continuation ->
                val startEvent = Lifecycle.Event.ON_START
                // `downFrom(STARTED)` is `ON_STOP`, the event that leaves the started state. It is
                // paired with `ON_START` above.
                val cancelEvent = Lifecycle.Event.downFrom(Lifecycle.State.STARTED)
                val mutex = Mutex()
                val startStopObserver =
                    StartStopObserver(startEvent, launchedJob, scope, cancelEvent, continuation, mutex, block)
                // The observer is stored before `addObserver`, because registration can dispatch
                // catch-up events immediately. `finally` must be able to remove it whichever way
                // the suspension ends.
                observer.element = startStopObserver
                lifecycle.addObserver(startStopObserver)
            }
        } finally {
            // `cancel(null)` stops the block's coroutine. Without it, the block would outlive this
            // call.
            launchedJob.element?.cancel(null)
            observer.element?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    /**
     * The server function is called only when the profile's `ownerUids` lacks `selfClientsUid`.
     * Its failure message goes to the error state, the profile is refreshed whether or not the
     * call succeeded, and `loadProfile` then always runs.
     */
    private suspend fun ensureSelfClients(): Any? {
        val profile = second as UserProfile
        if (!profile.ownerUids.contains(profile.selfClientsUid)) {
            // `runCatching` keeps a failed call from skipping `refreshProfile` and the profile
            // load below.
            val result = runCatching { callFunction("ensureSelfClients") }
            val error = fourth as MutableState<String?>
            result.exceptionOrNull()?.let { error.value = it.message }
            (third as SessionViewModel).refreshProfile()
        }
        ProfileActions.loadProfile(profile, fifth as MutableState<Any?>)
        return Unit
    }

    /**
     * Reads the id state's value once, at call time. On success only the info state changes, and
     * on failure only the error state changes. The loading flag in `fifth` is cleared in both
     * cases.
     */
    private suspend fun lookupPublicId(): Any? {
        val publicId = second as State<String>
        val result = runCatching { ServiceLocator.connect.lookup(publicId.value) }
        val info = third as MutableState<PublicIdInfo?>
        result.onSuccess { info.value = it }
        val error = fourth as MutableState<String?>
        result.exceptionOrNull()?.let { error.value = it.message }
        (fifth as MutableState<Boolean>).value = false
        return Unit
    }

    /**
     * The two loads run one after the other, with no error handling. If the tariff load throws,
     * the unpaid flag keeps its old value and the exception propagates to the caller.
     */
    private suspend fun loadTariffState(): Any? {
        val profile = third as UserProfile
        val homeId = second as String
        val tariffState = fourth as MutableState<HourlyTariff?>
        tariffState.value = ServiceLocator.visits.loadTariff(homeId, profile.uid)
        val unpaidState = fifth as MutableState<Boolean>
        unpaidState.value = ServiceLocator.visits.isUnpaid(homeId, profile.uid)
        return Unit
    }

    /**
     * Uploads the picked image under a fresh random id, then saves the profile card with the
     * returned URL. When the upload yields no URL, only the busy flag is cleared.
     */
    private suspend fun uploadAvatar(): Any? {
        val image = third as PickedImage
        val profile = second as PublicProfile
        val files = ServiceLocator.files
        val uid = profile.uid
        val id = IdFactory.random()
        val extension = image.extension()
        // For example, uid `u1`, id `x9` and extension `jpg` give `avatars/u1/x9.jpg`. The random
        // id means a new upload never reuses the old photo's path.
        val path = "avatars/" + uid + "/" + id + "." + extension
        val source = fourth as String
        val url = files.uploadToPath(path, source, image.extension())
        if (url != null) {
            val saved = runCatching {
                ServiceLocator.firestoreRepository.saveCard(profile.copy(photoUrl = url))
            }
            // The previous photo is removed only once the saved card references the new one.
            val photoUrl = profile.photoUrl
            // Nothing is deleted for a profile that had no photo. A failed delete is ignored.
            if (photoUrl != null && saved.isSuccess) {
                runCatching { ServiceLocator.files.delete(photoUrl) }
            }
        }
        (fifth as MutableState<Boolean>).value = false
        return Unit
    }

    /**
     * The busy flag in `second` is cleared on every return path: a missing uid, a non-owner
     * profile, or after the invites are sent.
     */
    private suspend fun sendInvites(): Any? {
        val busy = second as MutableState<Boolean>
        val user = first as AuthUser?
        val uid = user?.uid()
        if (uid == null) {
            busy.value = false
            return Unit
        }
        val profile = ServiceLocator.firestoreRepository.loadProfile(uid)
        // A profile that fails to load, so is null, also takes this branch, because `null?.role`
        // is not `OWNER`. The caller then sees the fixed message in `third`.
        if (profile?.role != UserRole.OWNER) {
            busy.value = false
            (third as MutableState<String?>).value =
                "\u041f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u0438\u044f \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b \u0442\u043e\u043b\u044c\u043a\u043e \u0437\u0430\u043a\u0430\u0437\u0447\u0438\u043a\u0443 \u0434\u043e\u043c\u0430"
            return Unit
        }
        ProfileActions.sendInvites(
            first as AuthUser?,
            ServiceLocator.context,
            fourth as MutableState<Any?>,
            fifth as MutableState<Any?>,
            third as MutableState<String?>,
        )
        busy.value = false
        return Unit
    }

    private suspend fun loadHomeTasks(): Any? {
        val homeId = third as String
        // An empty home id skips the load and only clears the loading flag.
        if (homeId.length <= 0) {
            (fifth as MutableState<Boolean>).value = false
            return Unit
        }
        val tasks = fourth as MutableState<Map<String, Task>>
        // Tasks are keyed by `task.id`. With duplicate ids, `associateBy` keeps the last one.
        val result = runCatching {
            ServiceLocator.syncRepository.loadTasksOnceForHome(homeId)
                .associateBy({ it.task.id }, { it.task })
        }
        // A failed load replaces the previous map with an empty one rather than keeping stale
        // tasks.
        tasks.value = result.getOrDefault(emptyMap())
        (fifth as MutableState<Boolean>).value = false
        return Unit
    }

    /**
     * Runs the conflict check on the current list value. The busy flag is cleared before either
     * callback runs, so the callbacks already see it as false.
     */
    private suspend fun checkConflicts(): Any? {
        val homeId = first as String
        val items = (fourth as MutableState<List<Any?>>).value
        val conflicts: Collection<Any?> = HomeChecks.findConflicts(ServiceLocator.context, homeId, items)
        (fifth as MutableState<Boolean>).value = false
        // A non-empty result goes to the callback in `second`. No conflicts calls the no-argument
        // callback in `third` instead.
        if (!conflicts.isEmpty()) {
            (second as (Collection<Any?>) -> Unit).invoke(conflicts)
        } else {
            (third as () -> Unit).invoke()
        }
        return Unit
    }

    private suspend fun resetOwnerData(): Any? {
        val message = third as MutableState<String?>
        val text = try {
            // `dryRun` is false, so this is the real reset. The fixed success text is used only
            // when the call returns without throwing.
            callFunction("resetOwnerData", mapOf("dryRun" to false))
            "\u0413\u043e\u0442\u043e\u0432\u043e: \u043d\u0430\u0447\u0438\u043d\u0430\u0435\u043c \u0441 \u0447\u0438\u0441\u0442\u043e\u0433\u043e \u043b\u0438\u0441\u0442\u0430. \u0414\u043e\u043c\u0430 \u043d\u0430 \u043c\u0435\u0441\u0442\u0435."
        } catch (e: Exception) {
            "\u041d\u0435 \u043f\u043e\u043b\u0443\u0447\u0438\u043b\u043e\u0441\u044c: " + e.message
        }
        // Any `Exception` is turned into the prefixed failure text. The flag in `fourth` and the
        // value in `fifth` are reset on both outcomes.
        message.value = text
        (fourth as MutableState<Boolean>).value = false
        (fifth as MutableState<Any?>).value = null
        return Unit
    }

    private suspend fun deleteMedia(): Any? {
        val task = third as Task
        val media = fourth as TaskMedia
        // A failed delete is ignored. The list is still reloaded, so the state shows what the
        // repository now holds.
        runCatching {
            ServiceLocator.syncRepository.deleteTaskMedia(media, ServiceLocator.files)
        }
        val mediaState = fifth as MutableState<List<Any?>>
        // The reload is not wrapped, so a failure here propagates and leaves the list state
        // unchanged.
        mediaState.value = ServiceLocator.syncRepository.loadTaskMedia(task.homeId, task.id)
        return Unit
    }

    private suspend fun updatePurchase(): Any? {
        val task = third as Task
        val item = fourth as PurchaseItem
        // Same pattern as `deleteMedia`: a failed update is ignored, then the item list is
        // reloaded from the repository.
        runCatching {
            ServiceLocator.syncRepository.updatePurchaseItem(item)
        }
        val itemsState = fifth as MutableState<List<Any?>>
        itemsState.value = ServiceLocator.syncRepository.loadPurchaseItems(task.homeId, task.id)
        return Unit
    }

    private suspend fun produceTariff(scope: ProduceStateScope<HourlyTariff?>): Any? {
        val profile = fifth as UserProfile
        val homeId = fourth as String
        val tariff = ServiceLocator.visits.loadTariff(homeId, profile.uid) as HourlyTariff?
        val unpaid = ServiceLocator.visits.isUnpaid(homeId, profile.uid)
        // The tariff is exposed only when the visit is not unpaid. For example, a loaded tariff
        // with `unpaid` true produces null.
        scope.value = if (!unpaid) tariff else null
        return Unit
    }

    private suspend fun produceTeam(scope: ProduceStateScope<List<String>>): Any? {
        val ownerUid = fifth as String
        val profile = fourth as UserProfile
        // An owner uid not among the profile's `ownerUids` yields an empty team without loading.
        if (!profile.ownerUids.contains(ownerUid)) {
            scope.value = emptyList()
            return Unit
        }
        // Keeps the team members' uids minus the current user's own uid. A failed load produces an
        // empty list.
        val result = runCatching {
            ServiceLocator.firestoreRepository.loadTeam(ownerUid)
                .map { it.uid }
                .filter { it != profile.uid }
        }
        scope.value = result.getOrDefault(emptyList())
        return Unit
    }

    private suspend fun proceedChain(): Any? {
        val request = first as LoadRequest
        // The chain starts at interceptor index 0, with the same request as both the initial and
        // the current request. The last argument is true when a cached image was supplied.
        val chain = InterceptorChain(
            request,
            (second as Loader).components.interceptors,
            0,
            request,
            third as TargetSize,
            fourth as LoadListener,
            (fifth as CachedImage?) != null,
        )
        return chain.proceed()
    }

    /**
     * The state checks and the runner-job assignment happen under `stateLock`. This rejects a
     * closed recomposer (rethrowing its close cause), a shut-down one, or one already running. The
     * calling job is then recorded as the runner.
     */
    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        val callingJob = scope.coroutineContext.job
        val recomposer = third as Recomposer
        synchronized(recomposer.stateLock) {
            val closeCause = recomposer.closeCause
            if (closeCause != null) {
                throw closeCause
            }
            // `ShutDown` and `ShuttingDown` are the lowest states of the state enum, so `<=`
            // rejects both.
            if (recomposer._state.value <= Recomposer.State.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.runnerJob = callingJob
            if (recomposer.deriveStateLocked() != null) {
                composeImmediateRuntimeError("called outside of runRecomposeAndApplyChanges")
            }
        }
        // The apply observer and the running-info entry are registered before the loop, and both
        // are removed in `finally`, however the loop ends.
        val observerHandle = Snapshot.registerApplyObserver(ApplyObserver(recomposer, 1))
        val info = recomposer.recomposerInfo
        Recomposer._runningRecomposers.update { it.add(info) }
        try {
            // The composition list is copied under the lock and invalidated outside it.
            // Invalidating all of them makes every known composition recompose under this runner.
            val compositions = synchronized(recomposer.stateLock) {
                recomposer.knownCompositionsLocked()
            }
            for (i in compositions.indices) {
                compositions[i].invalidateAll()
            }
            // Suspends until the runner block's scope completes or is cancelled.
            coroutineScope(RunnerBlock(fourth as RecomposeBlock, fifth as FrameClock, null, 0))
        } finally {
            observerHandle.dispose()
            synchronized(recomposer.stateLock) {
                // The identity check clears the runner job only if it is still this call's job, so
                // a runner installed later is not removed.
                if (recomposer.runnerJob === callingJob) {
                    recomposer.runnerJob = null
                }
                if (recomposer.deriveStateLocked() != null) {
                    composeImmediateRuntimeError("called outside of runRecomposeAndApplyChanges")
                }
            }
            RunningInfo.remove(recomposer.recomposerInfo)
        }
        return Unit
    }

    /**
     * Returns `Nothing`: it emits the first read, then loops until cancelled or until the
     * collector throws. The `finally` block always unregisters the channel and disposes the
     * observer manager.
     */
    private suspend fun emitSnapshots(collector: FlowCollector<Any?>): Nothing {
        val block = fifth as () -> Any?
        val reader = SnapshotReader(23, false)
        reader.manager = DefaultObserverManager()
        // Capacity 1 lets one change notification wait while a read or an emit is in progress.
        val changes = Channel<Any?>(1)
        try {
            var last = reader.readTracked(changes, block)
            collector.emit(last)
            // Re-read after every change notification and emit only new values.
            while (true) {
                changes.receive()
                val next = reader.readTracked(changes, block)
                // Values are compared with `equals`. For example, a block that returns 5, then 5
                // again after a change, emits only once.
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } finally {
            (reader.manager as ObserverManager?)?.unregister(changes)
            // The manager is read again after unregistering. A null manager at this point means it
            // was already disposed, which is reported as an illegal state.
            val manager = reader.manager as ObserverManager?
            if (manager == null) {
                Checks.illegalState("Called dispose on a manager that has been disposed of")
            }
            manager.dispose()
            reader.manager = null
        }
    }

    /**
     * Collects the watched state's values through `SessionStarter` until cancelled. `finally` ends
     * the field's input sessions on every exit, including cancellation.
     */
    private suspend fun observeInputSession(): Any? {
        val fieldState = first as FieldState
        try {
            val watched = second as MutableState<Any?>
            snapshotFlow(StateValueReader(watched, 0)).collect(
                SessionStarter(fieldState, third as TextInputGateway, fourth as FocusHost, fifth as KeyboardSettings, 2),
            )
        } finally {
            FieldSessions.end(fieldState)
        }
        return Unit
    }

    private suspend fun bringCursorIntoView(): Any? {
        val requester = first as ViewRequester
        val value = second as TextValue
        val delegate = (third as FieldState).delegate
        val layoutResult = (fourth as LayoutProxy).value
        val mapping = fifth as OffsetMapper
        // Uses the larger end of the selection, mapped into transformed-text coordinates.
        val offset = mapping.toTransformed(TextRanges.max(value.selection))
        // For example, with text `abc` and offset 3, the offset is not below the length 3, so the
        // box of the character at index 2 is used.
        val bounds = if (offset < layoutResult.layoutInput.text.text.length) {
            layoutResult.boundingBox(offset)
        } else if (offset != 0) {
            layoutResult.boundingBox(offset - 1)
        } else {
            // Empty text: a one pixel wide box with the height of the default text.
            val size = DefaultTextSize.compute(delegate.style, delegate.density, delegate.fontResolver)
            // The low 32 bits of the packed size value are read as the height.
            Bounds(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.bringIntoView(bounds)
        return Unit
    }

    /**
     * Prepares a transition only when more than one entry is on the back stack. It then collects
     * back events, popping the entry captured at the start on normal completion. On cancellation
     * it only leaves the predictive-back state.
     */
    private suspend fun handlePredictiveBack(backEvents: Flow<Any?>): Any? {
        val progress = fourth as MutableFloatState
        val inPredictiveBack = fifth as MutableState<Boolean>
        val navigator = second as TransitionNavigator
        val backStack = third as State<List<BackStackEntry>>
        val entry: BackStackEntry?
        if (backStack.value.size > 1) {
            progress.floatValue = 0f
            // Both the top entry and the one beneath it are prepared, so each can take part in the
            // transition. A size above 1 ensures `lastOrNull()` is not null here.
            entry = backStack.value.lastOrNull()!!
            navigator.prepareForTransition(entry)
            navigator.prepareForTransition(backStack.value[backStack.value.size - 2])
        } else {
            entry = null
        }
        try {
            backEvents.collect(BackProgressCollector(backStack, inPredictiveBack, progress, 4))
            // The stack size is checked again after collection, because it can change while events
            // are collected.
            if (backStack.value.size > 1) {
                inPredictiveBack.value = false
                navigator.popWithTransition(entry!!, false)
            }
        } catch (e: CancellationException) {
            if (backStack.value.size > 1) {
                inPredictiveBack.value = false
            }
        }
        return Unit
    }

    private suspend fun queryFlow(scope: CoroutineScope): Any? {
        val db: WorkDatabase = second as WorkDatabase_Impl
        // A conflated channel primed with one `Unit` makes the loop run its first query
        // immediately. Later table changes collapse into one pending signal.
        val observerChannel = Channel<Unit>(Channel.CONFLATED)
        val observer = TableObserver(fourth as Array<String>, observerChannel)
        observerChannel.trySend(Unit)
        // A call made from within a transaction context ends in an exception here.
        if (scope.coroutineContext[TransactionContext.KEY] != null) {
            throw ClassCastException()
        }
        val backingFields = db.backingFieldMap
        // The dispatcher is created once per database and cached in `backingFieldMap` under
        // `"QueryDispatcher"`. Later calls reuse it.
        val dispatcher = backingFields.getOrPut("QueryDispatcher") {
            db.queryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
        // A rendezvous channel: the query loop's sends wait until `emitAll` below takes each
        // result.
        val resultChannel = Channel<Any?>()
        scope.launch(
            dispatcher,
            block = QueryLoop(db, observer, observerChannel, fifth as QueryCallable, resultChannel, null, 8),
        )
        (third as FlowCollector<Any?>).emitAll(resultChannel)
        return Unit
    }

    /**
     * Moves the seekable transition to `target` in three steps. First it resets to the target if
     * the current state differs. Next it waits a frame when composition has not reached the target
     * yet. Finally, unless the target is already reached, it animates the remaining fraction to 1,
     * records the target as the new initial state and resets the fraction.
     */
    private suspend fun seekToTarget(): Any? {
        val transition = fifth as TransitionController
        val target = fourth
        val seekable = third as SeekableState
        val current = seekable.currentState.value
        if (target != current) {
            SeekableState.endAllAnimations(seekable)
            seekable.setFraction(0f)
            transition.updateTarget(target)
            transition.setPlayTimeNanos(0L)
            seekable.setInitialState(current)
            seekable.currentState.value = target
        }
        // `composedTarget` is read under the state's lock.
        val composedTarget = seekable.lock.withLock { seekable.composedTarget }
        if (target != composedTarget) {
            // `Long.MIN_VALUE` marks that no frame has been seen yet. In that case the first-frame
            // callback runs instead of waiting for the next frame.
            if (seekable.lastFrameNanos == Long.MIN_VALUE) {
                coroutineContext.monotonicFrameClock.withFrameNanos(seekable.firstFrame)
            } else {
                seekable.awaitNextFrame()
            }
            SeekableState.runAnimations(seekable)
        }
        val targetState = seekable.targetState
        val fraction = seekable.fraction
        if (targetState.value == target) {
            return Unit
        }
        if (fraction.floatValue < 1f) {
            var animation = seekable.seekAnimation
            // An existing animation without a spec is reused as is. Otherwise, a new or
            // spec-driven animation is rebuilt from the current fraction.
            if (animation == null || animation.spec != null) {
                val spec = animation?.spec
                var velocity = SeekableState.ZERO_VELOCITY
                if (spec != null) {
                    val running = animation!!
                    velocity = spec.velocityAt(
                        running.progressNanos,
                        running.start,
                        SeekableState.TARGET,
                        running.initialVelocity ?: SeekableState.ZERO_VELOCITY,
                    ) as Vector1D
                } else if (animation != null && animation.progressNanos != 0L) {
                    val duration = animation.durationNanos
                    // Falls back to the total duration when the animation's own duration is unset.
                    // For example, a total of 500,000,000 ns is 0.5 s, giving a velocity of 2
                    // fractions per second.
                    val seconds = (if (duration == Long.MIN_VALUE) seekable.totalDurationNanos else duration) / 1E9f
                    // A zero or negative duration keeps the zero velocity instead of dividing by
                    // zero.
                    if (!(seconds <= 0f)) {
                        velocity = Vector1D(1f / seconds)
                    }
                }
                if (animation == null) {
                    animation = SeekAnimation()
                }
                val start = animation.start
                animation.spec = null
                animation.isComplete = false
                animation.value = fraction.floatValue
                start.set(0, fraction.floatValue)
                val totalDuration = seekable.totalDurationNanos
                animation.durationNanos = totalDuration
                animation.progressNanos = 0L
                animation.initialVelocity = velocity
                // The remaining time covers only the unplayed part. For example, fraction 0.25 and
                // a total of 400,000,000 ns give 300,000,000 ns.
                animation.animationNanos = ((1.0 - fraction.floatValue) * totalDuration).roundToLong()
                seekable.seekAnimation = animation
            }
        }
        SeekableState.animateToCurrent(seekable)
        seekable.setInitialState(target)
        SeekableState.awaitComposition(seekable)
        seekable.setFraction(0f)
        return Unit
    }

    /**
     * Returns `Nothing`: `startInputMethod` runs until cancelled or until it throws. The session
     * is published in `holder.current` only during that call and is cleared afterwards.
     */
    private suspend fun startTextInput(scope: CoroutineScope): Nothing {
        val holder = fourth as SessionHolder
        val host = second as InputHost
        val view = host.view
        val trackers = ViewTrackers(view)
        val session = InputSession(host.view, InputCallbacks(fifth as InputListener), trackers)
        // The tracker coroutine is launched into the caller's scope only when the input flag is
        // enabled, so it shares that scope's lifetime.
        if (InputFlags.enabled) {
            scope.launch(block = SuspendBlock(holder, trackers, null, 5))
        }
        (third as ((Any?) -> Unit)?)?.invoke(session)
        holder.current = session
        try {
            host.startInputMethod(session)
        } finally {
            holder.current = null
        }
    }

    private suspend fun detectGestures(scope: CoroutineScope): Any? {
        val area = second as PointerInputArea
        // The gesture block gets the caller's scope so it can launch its own work while handling
        // each gesture in the area.
        val gestureBlock = GestureBlock(scope, third as SelectionManager, fourth as SelectionHandler, fifth as DragObserver, null)
        Gestures.awaitEach(area, gestureBlock)
        return Unit
    }

    /**
     * Scrolls by the current event's delta, then keeps awaiting events until one is final. Each
     * event's position feeds the velocity trackers. An already queued event is merged in, so one
     * scroll covers both.
     */
    private suspend fun dragUntilDone(scrollScope: ScrollingScope): Any? {
        val axis = fifth as ScrollAxis
        val latest = second as Ref.ObjectRef<Any?>
        val state = fourth as DragTracker
        // The raw offset is projected onto the drag axis and then adjusted before scrolling.
        var delta = axis.adjust(axis.project((latest.element as DragEvent).offset))
        val firstAxis = state.axis
        firstAxis.consume(firstAxis.project(scrollScope.scrollBy(1, firstAxis.adjustOffset(firstAxis.toOffset(delta)))))
        // A first event that is already final ends the drag after a single scroll.
        if ((latest.element as DragEvent).isFinal) {
            return Unit
        }
        var next = coroutineScope(SuspendBlock(state.events, null, 23))
        while (true) {
            latest.element = next
            val event = latest.element as DragEvent
            val trackers = state.trackers
            val time = event.timeMillis
            // The position packs x as float bits in the high 32 bits and y in the low 32 bits,
            // which the two tracker updates unpack.
            val position = event.offset
            (trackers.xTracker as AxisVelocity).add(Float.fromBits((position shr 32).toInt()), time)
            (trackers.yTracker as AxisVelocity).add(Float.fromBits((position and 0xffffffffL).toInt()), time)
            // Takes an event that is already waiting, without suspending. Merging it lets one
            // scroll cover both events, while the trackers still record both samples.
            val pending = DragTracker.pollPending(state.events)
            if (pending != null) {
                val pendingTrackers = state.trackers
                val pendingTime = pending.timeMillis
                val pendingPosition = pending.offset
                (pendingTrackers.xTracker as AxisVelocity).add(Float.fromBits((pendingPosition shr 32).toInt()), pendingTime)
                (pendingTrackers.yTracker as AxisVelocity).add(Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime)
                latest.element = (latest.element as DragEvent).merge(pending)
            }
            delta = axis.adjust(axis.project((latest.element as DragEvent).offset))
            val currentAxis = state.axis
            currentAxis.consume(currentAxis.project(scrollScope.scrollBy(1, currentAxis.adjustOffset(currentAxis.toOffset(delta)))))
            // The loop ends only on a final event. Otherwise it suspends for the next one.
            if ((latest.element as DragEvent).isFinal) {
                return Unit
            }
            next = coroutineScope(SuspendBlock(state.events, null, 23))
        }
    }
}
