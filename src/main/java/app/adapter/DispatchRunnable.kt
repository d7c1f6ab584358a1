/*
 * Runs one of many small jobs against a single target object, chosen by an integer kind, so each
 * job can be posted as a plain Runnable. run() casts target to the type the chosen kind expects
 * and acts on it, mostly with one call. The longer branches recheck camera state, drain an
 * input-command queue, finish a camera close, or flush a batch under a lock. Kinds 14 and 17 set
 * the released flag that ActionRunnable kinds 9 and 13 read. Any kind above 28 or below 0 reaches
 * the final batch branch.
 */
package app.adapter

import activity.ActivityTask
import activity.PendingRunnableHolder
import android.hardware.camera2.CameraDevice
import android.view.View
import android.view.inputmethod.InputMethodManager
import backend.BackendTask
import camera.BatchDispatcher
import camera.CameraHandler
import camera.DeferredOpenTask
import camera.InternalStates
import camera.PendingOpenTask
import camera.ReopenStateCallback
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.installations.FirebaseInstallations
import coroutine.Cancellable
import coroutine.UnmatchedBranchException
import deferred.LazyValue
import effects.EffectProcessor
import guard.CriticalSectionGuard
import input.InputCommand
import input.KeyboardInputController
import java.util.concurrent.ScheduledFuture
import keyboard.KeyboardController
import processing.DefaultProcessor
import processing.ManagedResource
import processing.OutputMap
import processing.OutputSurface
import render.FrameTask
import session.Refresher
import session.Requester
import session.SessionHandle
import session.Worker
import status.Status
import store.EventStore
import util.Checks
import util.TaskRunnable
import work.GuardedTask
import work.OutputRegistry

/** Runs one of several small tasks on [target]; [kind] picks the task. */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable
{
    // A target of the wrong type for its kind fails with ClassCastException when run() executes,
    // not when the runnable is built.
    override fun run()
    {
        when (kind)
        {
            0 ->
            {
                val target = target as PendingOpenTask
                // The state is checked at run time, so if the camera has left state 4 since this
                // task was posted, nothing is opened.
                if (target.camera.state == 4)
                {
                    target.camera.tryOpen(false)
                }
            }

            1 ->
            {
                val target = target as DeferredOpenTask
                // Same recheck as kind 0, but for state 9, and it retries the pending open.
                if (target.camera.state == 9)
                {
                    target.camera.retryPendingOpen()
                }
            }

            2 ->
            {
                (target as androidx.concurrent.futures.n_2<*>).cancel(true)
            }

            3 ->
            {
                val target = target as androidx.lifecycle.l0_2
                val registry: androidx.lifecycle.x_2 = target.f
                // ON_PAUSE is sent when b is 0, and that branch sets c; ON_STOP needs a == 0 and
                // c, so with a and b both 0 both events go out, pause first, and d is set only
                // after ON_STOP.
                if (target.b == 0)
                {
                    target.c = true
                    registry.e(androidx.lifecycle.o_2.ON_PAUSE)
                }
                if (target.a == 0 && target.c)
                {
                    registry.e(androidx.lifecycle.o_2.ON_STOP)
                    target.d = true
                }
            }

            4 ->
            {
                FrameTask.execute(target as FrameTask)
            }

            5 ->
            {
                val target = target as PendingRunnableHolder
                val pending: Runnable? = target.pending
                // The pending runnable runs before the field is cleared, so if it throws, the
                // field stays set.
                if (pending != null)
                {
                    pending.run()
                    target.pending = null
                }
            }

            6 ->
            {
                ActivityTask.execute(target as ActivityTask)
            }

            7 ->
            {
                DefaultTokenRefresher.b(target as DefaultTokenRefresher)
            }

            8 ->
            {
                (target as ListenerRegistration).remove()
            }

            9 ->
            {
                TransactionRunner.b(target as TransactionRunner<Any?>)
            }

            10 ->
            {
                FirebaseInstallations.d(target as FirebaseInstallations)
            }

            11 ->
            {
                (target as ScheduledFuture<*>).cancel(true)
            }

            12 ->
            {
                (target as androidx.concurrent.futures.k_2<Any?>).b(null)
            }

            13 ->
            {
                (target as ManagedResource).close()
            }

            14 ->
            {
                val target = target as DefaultProcessor
                // Setting released first means ActionRunnable kind 9 tasks posted later take their
                // onReleased branch.
                target.released = true
                target.releaseIfReady()
            }

            15 ->
            {
                // A null output map releases nothing; otherwise every OutputSurface in it is
                // released.
                val outputs = (target as OutputRegistry).outputs as OutputMap<*, *>?
                if (outputs != null)
                {
                    for (output in outputs.values)
                    {
                        (output as OutputSurface).release()
                    }
                }
            }

            16 ->
            {
                val target = target as GuardedTask
                val guard = target.guard as CriticalSectionGuard
                // BackendTask kind 11 runs inside the event store's critical section, the same
                // path ActionRunnable kind 8 uses for scheduling.
                val task = BackendTask(target, 11)
                (guard as EventStore).runCriticalSection(task)
            }

            17 ->
            {
                val target = target as EffectProcessor
                // As in kind 14, released is set before releaseIfReady, so later ActionRunnable
                // kind 13 tasks take onReleased.
                target.released = true
                target.releaseIfReady()
            }

            18 ->
            {
                // Same release loop as kind 15, reading the outputs from an OutputTracker.
                val outputs = (target as OutputTracker).outputs as OutputMap<*, *>?
                if (outputs != null)
                {
                    for (output in outputs.values)
                    {
                        (output as OutputSurface).release()
                    }
                }
            }

            19 ->
            {
                // input_method is the input-method service name; flag 0 asks for the soft keyboard
                // with no extra flags.
                val target = target as View
                (target.context.getSystemService("input_method") as InputMethodManager).showSoftInput(target, 0)
            }

            20 ->
            {
                // A null target is skipped; otherwise cancel receives a null cause.
                val target = target as Cancellable?
                if (target != null)
                {
                    target.cancel(null)
                }
            }

            21 ->
            {
                val target = target as KeyboardInputController
                val bridge = target.inputMethod
                var startInput: Boolean? = null
                // pendingCallback is cleared before any early return, so it is null after every
                // run that reaches this line.
                target.pendingCallback = null
                val queue = target.commandQueue
                val view = target.view
                // The focus check applies only when this view lacks focus, and only a focused text
                // editor elsewhere stops processing.
                if (!view.isFocused)
                {
                    val focused: View? = view.rootView.findFocus()
                    // Another text editor holds the focus, so the queued commands are dropped.
                    if (focused != null && focused.onCheckIsTextEditor())
                    {
                        queue.clear()
                        return
                    }
                }

                val content = queue.content
                val size = queue.size
                var showKeyboard: Boolean? = null
                // Ordinals 0 and 1 set both flags; ordinals 2 and 3 change only showKeyboard, and
                // only while startInput is not false. For example, ordinal 1 followed by
                // ShowKeyboard leaves showKeyboard false, so the keyboard is hidden and then input
                // restarts.
                for (i in 0 until size)
                {
                    val command = content[i] as InputCommand
                    val ordinal = command.ordinal
                    if (ordinal == 0)
                    {
                        startInput = true
                        showKeyboard = startInput
                    }
                    else if (ordinal == 1)
                    {
                        startInput = false
                        showKeyboard = startInput
                    }
                    else if (ordinal == 2 || ordinal == 3)
                    {
                        if (startInput != false)
                        {
                            showKeyboard = command == InputCommand.ShowKeyboard
                        }
                    }
                    else
                    {
                        // An unknown ordinal throws before the clear below, so the queue keeps its
                        // commands.
                        throw UnmatchedBranchException()
                    }
                }
                queue.clear()

                // The restart comes before show or hide when startInput is true, and after it when
                // startInput is false; with an empty queue neither flag is set and nothing is
                // called.
                if (startInput == true)
                {
                    ((bridge.inputMethodManager as LazyValue).value as InputMethodManager).restartInput(bridge.view as View)
                }
                if (showKeyboard != null)
                {
                    if (showKeyboard)
                    {
                        ((bridge.keyboard as KeyboardController).delegate as KeyboardController).show()
                    }
                    else
                    {
                        ((bridge.keyboard as KeyboardController).delegate as KeyboardController).hide()
                    }
                }

                if (startInput == false)
                {
                    ((bridge.inputMethodManager as LazyValue).value as InputMethodManager).restartInput(bridge.view as View)
                }
            }

            22 ->
            {
                val target = target as SessionHandle
                val pending = target.pending
                if (pending != null)
                {
                    val status = pending.target as Status
                    // The pending handle is disposed only when its status is neither closed nor
                    // cancelled; task is cleared in every case.
                    if (!status.closed && !status.cancelled)
                    {
                        pending.dispose()
                    }
                }
                target.task = null
            }

            23 ->
            {
                (target as Refresher).refresh()
            }

            24 ->
            {
                val worker: Worker = (target as Requester).worker
                // Hands a TaskRunnable of kind 17 to the worker's own executor instead of running
                // it on this thread.
                worker.executor.execute(TaskRunnable(worker, 17))
            }

            25 ->
            {
                (target as CallbackRunnable).fire()
            }

            26 ->
            {
                val target = target as CameraHandler
                target.configuringForClose = false
                target.configAndCloseRequired = false
                // Both config-and-close flags are cleared before the state is checked, so every
                // outcome below starts with them false.
                target.debugLog("OpenCameraConfigAndClose is done, state: " +
                        InternalStates.label(target.state), null)
                val type: Int = InternalStates.ordinalOf(target.state)
                // For ordinals 1 and 4 the close finishes, and checkState requires that no
                // released sessions remain; ordinal 6 reopens; any other ordinal is only logged.
                if (type == 1 || type == 4)
                {
                    Checks.checkState(target.releasedSessions.isEmpty(), null)
                    target.finishClose()
                }
                else if (type != 6)
                {
                    target.debugLog(
                        "OpenCameraConfigAndClose finished while in state: " +
                                InternalStates.label(target.state),
                        null
                    )
                }
                else
                {
                    val error: Int = target.deviceError
                    // A nonzero device error defers to the state callback's reopen scheduling;
                    // zero retries the open directly with false.
                    if (error != 0)
                    {
                        target.debugLog("OpenCameraConfigAndClose in error: " +
                                CameraHandler.errorMessage(error), null)
                        target.stateCallback.scheduleReopen()
                    }
                    else
                    {
                        target.tryOpen(false)
                    }
                }
            }

            27 ->
            {
                (target as CameraDevice).close()
            }

            28 ->
            {
                val target = target as androidx.fragment.app.j_2
                // Runs only while b is false; d is read as a ReopenStateCallback whose camera must
                // be in state 6 or 7.
                if (!target.b)
                {
                    val callback = target.d as ReopenStateCallback
                    Checks.checkState(callback.camera.state == 7 || callback.camera.state == 6, null)
                    // shouldActivelyReopen chooses a forced open over a plain one; both calls pass
                    // true.
                    if ((target.d as ReopenStateCallback).shouldActivelyReopen())
                    {
                        (target.d as ReopenStateCallback).camera.tryForceOpen(true)
                    }
                    else
                    {
                        (target.d as ReopenStateCallback).camera.tryOpen(true)
                    }
                }
            }

            else ->
            {
                val target = target as BatchDispatcher
                val lock: Any = target.lock
                // The batch is dispatched and cleared while the dispatcher's lock is held; an
                // empty batch is skipped.
                synchronized(lock) {
                    if (!target.pending.isEmpty())
                    {
                        try
                        {
                            target.dispatch(target.pending)
                        }
                        finally
                        {
                            // Clearing in finally drops the batch even if dispatch throws, so
                            // those items are not retried on the next run.
                            target.pending.clear()
                        }
                    }
                }
            }
        }
    }
}
