/*
 * Wraps up to three values and an integer kind into one Runnable, so many unrelated small jobs can
 * be posted to executors or handlers as a single class. The constructors store their arguments in
 * primary, secondary and tertiary and fix the kind. run() switches on kind, casts the three values
 * back to the types that job expects, and performs it. Because every branch trusts those casts, a
 * value of the wrong type for its kind fails with ClassCastException only when run() executes.
 * Several branches pass an outcome to a completer's b or c methods instead of throwing.
 */
package app.adapter

import actions.PendingAction
import android.database.Cursor
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Log
import android.util.Size
import android.view.ActionMode
import android.view.Surface
import androidx.work.impl.WorkDatabase
import backend.DecoratingBackend
import camera.CaptureControl
import camera.FailureCallback
import camera.LogHelper
import camera.RequestListener
import cancellation.CancelHelper
import capture.SessionCallbackForwarder
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.PipelineResultObserver
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.AsyncQueue
import db.SqlQuery
import effects.EffectProcessor
import emoji.FontMetadataLoader
import emoji.LoadCallback
import events.EventContext
import events.EventRecord
import events.FontLoader
import events.ScheduleRequest
import execution.CompletionListener
import execution.StartToken
import execution.WorkManagerCore
import execution.WorkProcessor
import execution.WorkerRunner
import helpers.FontProviders
import helpers.WorkSpecIds
import holder.Holder
import imaging.ColorRange
import imaging.SurfaceTicket
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Logger
import logging.WorkLogger
import monitor.RequestMonitor
import pipeline.PipelineQuery
import preview.SurfaceViewPreview
import processing.DefaultProcessor
import processing.OutputSurface
import requests.ListenerHandle
import store.EventStore
import toolbar.ActionModeCallbackAdapter
import toolbar.MenuCallback
import toolbar.ToolbarHost
import toolbar.ToolbarSession
import transport.EventScheduler
import work.OutputRegistry
import work.RuntimeExtras
import work.StateLiveDataOwner

/** Runs one of several small tasks on up to three values; [kind] picks the task. */
class ActionRunnable(@JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val tertiary: Any?, @JvmField val kind: Int) : Runnable
{
    // Stores the scheduler, context and event for kind 8; the event becomes the third value, which
    // run() casts to EventRecord.
    constructor(scheduler: EventScheduler, context: EventContext, request: ScheduleRequest, event: EventRecord) : this(scheduler, context, event, 8)

    // Builds kind 10, where run() initializes the processor's renderer with range and reports the
    // outcome through completer.
    constructor(processor: DefaultProcessor, range: ColorRange, completer: androidx.concurrent.futures.k_2<*>) : this(processor, range, completer, 10) {
        val unmodifiableMap: Map<*, *> = Collections.EMPTY_MAP
    }

    // Same as the kind 10 constructor, but for an EffectProcessor, giving kind 12.
    constructor(processor: EffectProcessor, range: ColorRange, completer: androidx.concurrent.futures.k_2<*>) : this(processor, range, completer, 12) {
        val unmodifiableMap: Map<*, *> = Collections.EMPTY_MAP
    }

    // Builds kind 15: run() invokes block only if cancelled is still false, and passes its return
    // value to the completer's b.
    constructor(cancelled: AtomicBoolean, completer: androidx.concurrent.futures.k_2<*>, block: () -> Any?) : this(cancelled, completer, block, 15)

    // Any kind outside 0 to 23, including negative values, falls through to the final font-loading
    // branch, so an unexpected kind there casts primary to FontLoader.
    override fun run() {
        when (kind) {
            0 -> {
                val owner = primary as StateLiveDataOwner
                val previous = secondary as StateObserver?
                val next = tertiary as StateObserver
                // The owner's liveData is cast to g0_2 and kept as e0_2; previous is passed to i
                // before next is passed to f, and a null previous skips the first call.
                val liveData: androidx.lifecycle.e0_2<*> = owner.liveData as androidx.lifecycle.g0_2<*>
                if (previous != null) liveData.i(previous)
                liveData.f(next)
            }
            // Kinds 1 to 7 forward the three values unchanged to static helpers of the named
            // Firestore classes; the casts fix the argument types those helpers receive.
            1 -> AsyncEventListener.a(
                primary as AsyncEventListener<Any?>,
                secondary,
                tertiary as FirebaseFirestoreException?
            )
            2 -> FirestoreClient.d(
                primary as FirestoreClient,
                secondary as List<Nothing>,
                tertiary as TaskCompletionSource<Any?>
            )
            3 -> FirestoreClient.h(
                primary as FirestoreClient,
                secondary as BundleReader,
                tertiary as LoadBundleTask
            )
            4 -> FirestoreClient.l(
                primary as FirestoreClient,
                secondary as PipelineQuery,
                tertiary as PipelineResultObserver
            )
            5 -> FirestoreClient.m(
                primary as FirestoreClient,
                secondary as String,
                tertiary as TaskCompletionSource<Any?>
            )
            6 -> AsyncQueue.b(
                primary as Runnable,
                secondary as Array<Throwable?>,
                tertiary as Semaphore
            )
            7 -> AsyncQueue.c(
                primary as Callable<Any?>,
                secondary as Executor,
                tertiary as TaskCompletionSource<Any?>
            )
            8 -> {
                val scheduler = primary as EventScheduler
                val context = secondary as EventContext
                val backendName = context.backendName
                val event = tertiary as EventRecord
                val logger: Logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the context's name; when none is registered, the
                    // event is only logged and not scheduled.
                    val backend = scheduler.backendRegistry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + backendName + "' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        // The backend decorates the event first, so the critical-section task, a
                        // CallbackRunnable of kind 2, receives the decorated record rather than
                        // the original.
                        val decorated = (backend as DecoratingBackend).decorate(event)
                        val guard = scheduler.guard
                        val task = CallbackRunnable(scheduler, context, decorated, 2)
                        (guard as EventStore).runCriticalSection(task)
                    }
                } catch (e: Exception) {
                    // Every Exception from lookup, decoration or the critical section ends here as
                    // a warning, so run() does not propagate it to the executor.
                    logger.warning("Error scheduling event " + e.message)
                }
            }
            9 -> {
                val processor = primary as DefaultProcessor
                val onReleased = secondary as Runnable
                val task = tertiary as Runnable
                // Exactly one of the two runnables runs, chosen by the processor's released flag
                // at run time; DispatchRunnable kind 14 sets that flag, after which this branch
                // takes onReleased.
                if (processor.released) onReleased.run()
                else task.run()
            }
            10 -> {
                val processor = primary as DefaultProcessor
                val range = secondary as ColorRange
                val unmodifiableMap: Map<*, *> = Collections.EMPTY_MAP
                val completer = tertiary as androidx.concurrent.futures.k_2<Any?>
                try {
                    // On success null is passed to the completer's b; only a RuntimeException goes
                    // to c, so an Error from init escapes run().
                    processor.renderer.init(range)
                    completer.b(null)
                } catch (e: RuntimeException) {
                    completer.c(e)
                }
            }
            11 -> (primary as OutputRegistry)
                    .applyOutput(secondary as OutputSurface, tertiary as Map.Entry<*, *>)
            12 -> {
                val processor = primary as EffectProcessor
                val range = secondary as ColorRange
                val unmodifiableMap: Map<*, *> = Collections.EMPTY_MAP
                val completer = tertiary as androidx.concurrent.futures.k_2<Any?>
                try {
                    // As in kind 10, only a RuntimeException from init is routed to c.
                    processor.renderer.init(range)
                    completer.b(null)
                } catch (e: RuntimeException) {
                    completer.c(e)
                }
            }
            13 -> {
                val processor = primary as EffectProcessor
                val onReleased = secondary as Runnable
                val task = tertiary as Runnable
                // Same choice as kind 9, keyed on the EffectProcessor's released flag, which
                // DispatchRunnable kind 17 sets.
                if (processor.released) onReleased.run()
                else task.run()
            }
            14 -> {
                val cancelled = primary as AtomicBoolean
                val completer = secondary as androidx.concurrent.futures.k_2<Any?>
                val action = tertiary as PendingAction
                // When cancelled is already true, neither b nor c is called and the completer is
                // left untouched; any Throwable from the action, Errors included, goes to c.
                if (!cancelled.get()) {
                    try {
                        action.invoke()
                        completer.b(null)
                    } catch (t: Throwable) {
                        completer.c(t)
                    }
                }
            }
            15 -> {
                val cancelled = primary as AtomicBoolean
                val completer = secondary as androidx.concurrent.futures.k_2<Any?>
                val block = tertiary as () -> Any?
                if (!cancelled.get()) {
                    try {
                        // The block's return value is what b receives; a block that throws reaches
                        // c instead, and b is not called.
                        completer.b(block.invoke())
                    } catch (t: Throwable) {
                        completer.c(t)
                    }
                }
            }
            16 -> {
                val processor = primary as WorkProcessor
                val future = secondary as androidx.concurrent.futures.n_2<*>
                val runner = tertiary as WorkerRunner
                var reschedule = true
                try {
                    // reschedule stays true when reading the future is interrupted or fails, so an
                    // ExecutionException is reported to listeners as reschedule = true.
                    reschedule = future.b.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                synchronized(processor.lock) {
                    val id = WorkSpecIds.generationalIdOf(runner.spec)
                    val workSpecId = id.workSpecId
                    // Identity check: the worker is removed only if the map still holds this exact
                    // runner, so a newer runner registered under the same id is kept.
                    if (processor.getWorker(workSpecId) === runner) {
                        processor.removeWorker(workSpecId)
                    }
                    WorkLogger.get().debug(
                        WorkProcessor.TAG,
                        WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = "
                                + reschedule
                    )
                    val listeners = processor.listeners
                    val size = listeners.size
                    // Listeners are called while processor.lock is held, in list order, each with
                    // the generational id and the same reschedule value.
                    for (i in 0 until size) {
                        (listeners[i] as CompletionListener).onExecuted(id, reschedule)
                    }
                }
            }
            17 -> {
                val holder = primary as Holder
                val token = secondary as StartToken
                val extras = tertiary as RuntimeExtras
                (holder.target as WorkProcessor).startWork(token, extras)
            }
            18 -> {
                val preview = primary as SurfaceViewPreview
                val request = secondary as SurfaceTicket
                val listener = tertiary as CallbackRunnable
                val callback = preview.surfaceCallback
                // Any earlier request is cancelled first, before this one is either accepted or
                // declined.
                callback.cancelPrevious()
                // A pending invalidation consumes this request: the flag is cleared, the request
                // is declined, and null is passed to its completer's b.
                if (callback.invalidatePending) {
                    callback.invalidatePending = false
                    request.decline()
                    request.completer.b(null)
                } else {
                    callback.request = request
                    callback.listener = listener
                    val size: Size = request.resolution
                    callback.targetSize = size
                    // surfaceProvided is reset before tryToComplete; when that returns false, the
                    // holder's fixed size is set to the request resolution, for example 1280 by
                    // 720, and the new surface is awaited.
                    callback.surfaceProvided = false
                    if (!callback.tryToComplete()) {
                        LogHelper.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            19 -> {
                val control = primary as CaptureControl
                val executor = secondary as Executor
                val callback = tertiary as SessionCallback
                // The callback joins the registry's set and is mapped to executor; registering the
                // same callback again leaves the set unchanged and replaces only its executor
                // entry.
                val registry = control.callbackRegistry
                (registry.callbacks as HashSet<Any?>).add(callback)
                (registry.executors as ArrayMap<Any?, Any?>).put(callback, executor)
            }
            20 -> {
                val host = primary as ToolbarHost
                val menuCallback = secondary as MenuCallback
                val session = tertiary as ToolbarSession
                // Mode type 1 is ActionMode.TYPE_FLOATING; the view may return null, in which case
                // host.actionMode is stored as null and the session is closed.
                val mode: ActionMode? = host.view.startActionMode(ActionModeCallbackAdapter(menuCallback), 1)
                host.actionMode = mode
                if (mode == null) {
                    session.close()
                }
            }
            21 -> {
                val forwarder = primary as SessionCallbackForwarder
                val session = secondary as CameraCaptureSession
                val surface = tertiary as Surface
                // Forwards onSurfacePrepared to the wrapped callback on whatever thread runs this
                // task.
                forwarder.callback.onSurfacePrepared(session, surface)
            }
            22 -> {
                val database = primary as WorkDatabase
                val name = secondary as String
                val workManager = tertiary as WorkManagerCore
                val queries = database.u()
                // The query has one bind argument; the subquery keeps only ids registered under
                // that name, and the outer filter excludes the three listed states.
                val query = SqlQuery.acquire(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                )
                query.bindString(1, name)
                val db = queries.database
                db.b()
                val cursor: Cursor = db.m(query)
                val list: ArrayList<String?>
                try {
                    // The list is sized from the cursor count; the finally block closes the cursor
                    // and releases the query even if reading a row throws.
                    list = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
                val size = list.size
                // Cancelling starts only after the cursor is closed; an empty result cancels
                // nothing, and each id is cancelled separately through CancelHelper.
                for (i in 0 until size) {
                    CancelHelper.cancel(workManager, list[i] as String?)
                }
            }
            23 -> {
                val monitor = primary as RequestMonitor
                val listener = secondary as RequestListener
                val handle = tertiary as ListenerHandle
                // Logs completion, then removes the handle, not the listener, from the monitor's
                // list; removing a handle that is absent changes nothing.
                Log.d("RequestMonitor", "RequestListener " + listener + " done " + monitor)
                (monitor.listeners as MutableList<Any?>).remove(handle)
            }
            else -> {
                val loader = primary as FontLoader
                val callback = secondary as FailureCallback
                val executor = tertiary as ThreadPoolExecutor
                try {
                    // A missing provider config is turned into an exception so that it takes the
                    // same failure path as a load error.
                    val config = FontProviders.find(loader.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = config.loader as FontMetadataLoader
                    synchronized(metadataLoader.lock) {
                        // The executor is stored on the metadata loader under its lock before load
                        // is called, so the load already sees it.
                        metadataLoader.executor = executor
                    }
                    config.loader.load(LoadCallback(callback, executor))
                } catch (t: Throwable) {
                    // Any Throwable from lookup, setup or load is reported to callback, and then
                    // the executor is shut down so it accepts no further tasks.
                    callback.onFailed(t)
                    executor.shutdown()
                }
            }
        }
    }
}
