/*
 * Defers one of many small actions as a Runnable: the integer picks the action, and the two
 * captured values are cast inside run to the types that action needs. A wrong pairing of type and
 * values throws ClassCastException only when the task runs, not when it is created. The actions
 * cover surface termination tracking, observer delivery, forwarding to Firebase statics, setting
 * up GL input and output surfaces for single and dual frame processors, notifying work listeners,
 * and camera callback and use-case bookkeeping. Any type above 28 runs the final use-case-inactive
 * branch.
 */
package app.adapter

import activity.BackDispatcher
import activity.HostActivity

import android.app.Activity
import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.view.Surface

import asyncutil.AsyncFutures
import bridge.RequestRelay
import camera2.CameraController
import camera2.CameraImpl
import camera2.CameraLog
import camera2.ResultDispatcher
import camera2.ResultListener
import closing.OutputCloseCallback

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient

import core.FrameSurfaceRequest
import core.OutputEvent
import dispatch.DispatchHub
import dispatch.DispatchKey
import dispatch.DispatchTarget
import dualprocessing.DualFrameProcessor
import dualprocessing.DualInputSurfaceReleaser
import events.EventSink
import executors.CameraExecutors
import fonts.TypefaceReceiver
import functions.ValueConsumer
import futures.FutureUtil
import glutil.GlChecks
import listeners.InfoListener
import markers.EmptyValue
import model.LiveDataHolder
import model.WorkKey
import payloads.EventPayload
import processing.FrameProcessor
import processing.InputSurfaceReleaser
import processing.OutputSurface
import scheduling.TokenForwarder
import tasks.VersionedTask
import view.SurfaceHost
import view.SurfaceViewController
import work.ExecutionListener
import work.WorkProcessor
import work.WorkToken

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

// Runs the deferred action selected by [type] with the two captured values.
class RunnableDispatch(val type: Int, val p1: Any?, val p2: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val a = (p1 as TrackedSurface)
                val b = p2 as String
                try {
                    // Blocks until the surface's termination future finishes, so this task must
                    // run on a thread that may block. On success the global total count is
                    // decremented before logging.
                    a.terminationFuture.get()
                    a.printCounts(TrackedSurface.totalCount.decrementAndGet(), TrackedSurface.usedCount.get(), "Surface terminated")
                } catch (e: Exception) {
                    CameraLog.error("DeferrableSurface", "Unexpected surface termination for $a\nStack Trace:\n$b")
                    // The exception message is built while holding the surface's lock, so closed
                    // and useCount are read together. The captured stack trace string is logged
                    // first, then the failure is rethrown as IllegalArgumentException wrapping the
                    // cause.
                    synchronized(a.lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                *arrayOf<Any?>(a, a.closed, a.useCount)
                            ), e
                        )
                    }
                }
            }
            1 -> {
                val a = p1 as LiveDataHolder
                val b = p2 as ActiveObserver
                (a.liveData as androidx.lifecycle.g0_2<*>).i(b)
            }
            2 -> {
                val a = p1 as ActiveObserver
                val b = p2 as ObservedResult
                // The active flag is checked when the task runs rather than when it was queued, so
                // values queued before the observer was deactivated are dropped.
                if (a.active.get()) {
                    a.observer.onValue(b.value)
                }
            }
            3 -> {
                val a = p1 as TypefaceReceiver
                val b = p2 as Typeface
                a.onTypeface(b)
            }
            4 -> {
                val a = p1 as EventSink
                val b = p2 as EventPayload
                a.deliver(b)
            }
            5 -> {
                val a = p1 as HostActivity
                val b = p2 as BackDispatcher
                HostActivity.`_access$addObserverForBackInvoker`(a, b)
            }
            6 -> {
                // Cases 6 to 12 only cast the captured values and pass them on to static members
                // of the named classes. Case 12 passes them in reversed order, list first.
                val a = p1 as DefaultFirebaseAppCheck
                val b = p2 as AppCheckToken
                DefaultFirebaseAppCheck.b(a, b)
            }
            7 -> {
                val a = p1 as DefaultFirebaseAppCheck
                val b = p2 as TaskCompletionSource<*>
                DefaultFirebaseAppCheck.g(a, b)
            }
            8 -> {
                val a = p1 as androidx.fragment.app.h0_2
                val b = p2 as Runnable
                ActivityScope.a(a, b)
            }
            9 -> {
                val a = p1 as Activity
                val b = p2 as Runnable
                ActivityScope.b(a, b)
            }
            10 -> {
                val a = p1 as FirestoreClient
                val b = p2 as TaskCompletionSource<*>
                FirestoreClient.o(a, b)
            }
            11 -> {
                val a = p1 as FirestoreClient
                val b = p2 as User
                FirestoreClient.v(a, b)
            }
            12 -> {
                val a = p1 as FirestoreClient
                val b = p2 as List<Nothing>
                FirestoreClient.s(b, a)
            }
            13 -> {
                val a = p1 as FrameProcessor
                val b = p2 as OutputSurface
                val executor = a.executor
                // The close callback is created with selector 1 and runs on the processor's
                // executor. Case 19 builds the same callback with selector 2 for the dual
                // processor.
                val callback = OutputCloseCallback(1, a, b)
                val surface = b.obtainSurface(executor, callback)
                a.renderer.addOutput(surface)
                // Stores the surface under its OutputSurface, so the same surface that was added
                // to the renderer can be found again by that key.
                a.outputSurfaces[b] = surface
            }
            14 -> {
                val a = p1 as FrameProcessor
                val b = p2 as FrameSurfaceRequest
                // Counts every input request before the surface is built.
                val count = a.inputCount + 1
                a.inputCount = count
                val renderer = a.renderer
                val surfaceView = b.resolution
                // Both GlChecks calls run before any SurfaceTexture is created on the renderer's
                // texture.
                GlChecks.checkFlag(renderer.released as AtomicBoolean, true)
                GlChecks.checkThread(renderer.glThread as Thread)
                val surfaceTexture = SurfaceTexture(renderer.textureId)
                // The buffer is sized to the request's resolution so producers write frames of the
                // requested size.
                surfaceTexture.setDefaultBufferSize(surfaceView.width, surfaceView.height)
                val surface = Surface(surfaceTexture)
                val executor = a.executor
                b.addInfoListener(executor, InfoListener(3, a, b))
                // The releaser receives both the texture and the surface so it can free them once
                // the request lets the surface go.
                b.provideSurface(surface, executor, InputSurfaceReleaser(a, b, surfaceTexture, surface))
                // Frame callbacks go to the processor itself on its handler's thread. The listener
                // is registered only after the surface has been handed to the request.
                surfaceTexture.setOnFrameAvailableListener(a, a.handler)
            }
            15 -> {
                val a = p1 as OutputSurface
                val b = p2 as AtomicReference<*>
                (b.get() as ValueConsumer).accept(OutputEvent(a))
            }
            16 -> {
                val a = p1 as JobInfoSchedulerService
                val b = p2 as JobParameters
                val action = JobInfoSchedulerService.a
                a.jobFinished(b, false)
            }
            17 -> {
                val a = p1 as DispatchTarget
                val b = p2 as DispatchKey
                (a as DispatchHub).send(b, EmptyValue.INSTANCE)
            }
            18 -> {
                val a = p1 as DualFrameProcessor
                val b = p2 as FrameSurfaceRequest
                val count = a.inputCount + 1
                a.inputCount = count
                val renderer = a.renderer
                val primary = b.primary
                val size = b.resolution
                GlChecks.checkFlag(renderer.released as AtomicBoolean, true)
                GlChecks.checkThread(renderer.glThread as Thread)
                // The request's primary flag picks which of the renderer's two textures backs the
                // new surface.
                val textureId = if (primary) renderer.primaryTextureId else renderer.secondaryTextureId
                val texture = SurfaceTexture(textureId)
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                b.provideSurface(surface, a.executor, DualInputSurfaceReleaser(a, texture, surface))
                if (primary) {
                    a.primaryTexture = texture
                } else {
                    a.secondaryTexture = texture
                    // Only the secondary texture gets a frame-available listener. Frames on the
                    // primary texture alone never call back into the processor. Unlike case 14, no
                    // info listener is registered.
                    texture.setOnFrameAvailableListener(a, a.handler)
                }
            }
            19 -> {
                val a = p1 as DualFrameProcessor
                val b = p2 as OutputSurface
                val executor = a.executor
                val callback = OutputCloseCallback(2, a, b)
                val surface = b.obtainSurface(executor, callback)
                a.renderer.addOutput(surface)
                a.outputSurfaces[b] = surface
            }
            20 -> {
                val a = p1 as WorkProcessor
                val b = p2 as WorkKey
                // Listeners are notified by index while a.lock is held, so each listener's
                // onExecuted runs inside that lock with false as its second argument.
                synchronized(a.lock) {
                    val listeners = a.listeners
                    val size = listeners.size
                    for (i in 0 until size) {
                        (listeners[i] as ExecutionListener).onExecuted(b, false)
                    }
                }
            }
            21 -> {
                val a = p1 as TokenForwarder
                val b = p2 as WorkToken
                a.target.handle(b, 3)
            }
            22 -> {
                val a = p1 as RequestRelay
                val b = p2 as FrameSurfaceRequest
                (a.host as SurfaceHost).requestSink.offer(b)
            }
            23 -> {
                val a = p1 as SurfaceViewController
                val b = p2 as FrameSurfaceRequest
                val current = a.currentRequest
                // The current request is cleared only when it is the same object as b, so
                // finishing an older request leaves a newer one in place.
                if (current != null && current === b) {
                    a.currentRequest = null
                    a.currentRequestInfo = null
                }
                val callback = a.onRequestDone
                // The done callback fires whether or not the requests matched. Setting it to null
                // afterwards means it runs at most once.
                if (callback != null) {
                    callback.complete()
                    a.onRequestDone = null
                }
            }
            24 -> {
                val a = p1 as CameraController
                val b = p2 as CaptureCallback
                val registry = a.callbackRegistry
                (registry.callbacks as HashSet<Any?>).remove(b)
                (registry.callbackExecutors as ArrayMap<Any?, Any?>).remove(b)
            }
            25 -> {
                val a = p1 as CameraController
                val b = p2 as androidx.concurrent.futures.k_2<Any?>
                // The version is read when the task runs and given to the VersionedTask. Its
                // result is propagated into b on a direct executor.
                val version = a.currentVersion()
                FutureUtil.propagate(true, AsyncFutures.fromCallback(VersionedTask(a, version)), b, CameraExecutors.directExecutor())
            }
            26 -> {
                val a = p1 as ResultDispatcher
                val b = p2 as TotalCaptureResult
                // Matching listeners are collected first and removed after the loop. Removing them
                // while iterating the HashSet would throw ConcurrentModificationException. A
                // listener whose onResult returns true is dropped, and the others stay for later
                // results.
                val matched = HashSet<ResultListener>()
                val listeners = a.listeners as HashSet<ResultListener>
                for (listener in listeners) {
                    if (listener.onResult(b)) {
                        matched.add(listener)
                    }
                }
                if (!matched.isEmpty()) {
                    listeners.removeAll(matched)
                }
            }
            27 -> {
                val a = p1 as Surface
                val b = p2 as SurfaceTexture
                // The Surface is released before the SurfaceTexture it was created from.
                a.release()
                b.release()
            }
            28 -> {
                val a = p1 as CameraImpl
                val b = p2 as androidx.concurrent.futures.k_2<Any?>
                val session = a.captureSession
                // Without a capture session the result is false. Otherwise the result is whether
                // the use-case registry holds the session's key.
                if (session == null) {
                    b.b(false)
                } else {
                    b.b(a.useCaseRegistry.hasUseCase(CameraImpl.sessionKey(session)))
                }
            }
            else -> {
                val a = p1 as CameraImpl
                val b = p2 as String
                a.debugLog("Use case $b INACTIVE", null)
                val states = a.useCaseRegistry.states as LinkedHashMap<Any?, Any?>
                if (states.containsKey(b)) {
                    // Marks the use case inactive, and removes its entry only when it is also
                    // detached. Attached entries stay in the map.
                    val state = states[b] as UseCaseState
                    state.active = false
                    if (!state.attached) {
                        states.remove(b)
                    }
                }
                // The session is updated on every call, even when b was not in the map.
                a.updateSession()
            }
        }
    }
}
