/*
 * A single one-argument callable that runs one of eleven numbered actions or a default action,
 * chosen by kind, and reads its captured values back out of four untyped fields. Each secondary
 * constructor packs typed arguments into those fields in a fixed order with a fixed kind, and the
 * casts in invoke depend on that order matching. Kinds 0, 3 and 4 start coroutines on a captured
 * scope. Kind 1 declares lazy list items, kind 2 updates picker state, and kind 5 sums packed item
 * sizes. Kinds 8, 9 and the default update per-frame animation or drag state, and kind 10 reads
 * from a channel.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.common.HomeStateStore
import app.report.PendingAttachment
import app.fixy.home.data.UserProfile

import app.ui.actions.ActionHandler
import app.ui.actions.ActionLambda6
import app.ui.actions.AppSnackbarLambda
import app.ui.actions.ListItemGetter
import app.ui.actions.ListItemRenderer
import app.ui.actions.TasksDeps

import app.viewmodel.ProfileHolder

import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Универсальный Function1 диспетчер.
 * Хранит свое состояние в 4 вместительных полях.
 */
class ActionDispatcher(
    val scope: Any?,
    val stateOne: Any?,
    val stateTwo: Any?,
    val payload: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Kind 3 puts the scope in scope, pending in stateOne, fileUnavailable in stateTwo and uid in
     * payload, the order that branch 3 casts back.
     */
    constructor(
        scope: CoroutineScope,
        pending: MutableState<Boolean>,
        uid: String,
        fileUnavailable: MutableState<String?>
    ) : this(scope, pending, fileUnavailable, uid, 3)

    /**
     * Kind 2 puts currentTime in scope as the stored bound, pickedServices in stateOne,
     * serviceTimes in stateTwo and exactAlarmDenied in payload, so the field order differs from
     * the parameter order.
     */
    constructor(
        pickedServices: MutableState<Long?>,
        serviceTimes: MutableState<Boolean>,
        currentTime: MutableState<Long?>,
        exactAlarmDenied: MutableState<Boolean>
    ) : this(currentTime, pickedServices, serviceTimes, exactAlarmDenied, 2)

    /**
     * Kind 9 keeps the FloatRef in payload, where the duration scale persists between frames; the
     * ref must be reused across calls for the restart check to work.
     */
    constructor(
        availableHeight: MutableState<State<Long>?>,
        launchPickerById: v0.f0_2,
        servicePickerHandler: Ref.FloatRef,
        scope: CoroutineScope
    ) : this(scope, availableHeight, launchPickerById, servicePickerHandler, 9)

    /**
     * Kind 5 puts the list that receives per-call totals in scope, the cursor in stateOne, the
     * menu list in stateTwo and the m_2 value in payload.
     */
    constructor(
        usedSpaceByServices: ArrayList<Int>?,
        cursor: Ref.IntRef,
        sizeOfMenu: List<*>,
        variant: Int,
        flatMenuFormMenuDisplayEntryInMenuServiceItem: g1.m_2
    ) : this(usedSpaceByServices, cursor, sizeOfMenu, flatMenuFormMenuDisplayEntryInMenuServiceItem, 5)

    /**
     * Kind 1 puts the coroutine scope in scope, the scroll state in stateOne, the rendered strings
     * in stateTwo and the context value in payload.
     */
    constructor(
        currentServiceTimes: List<*>,
        context: o6.x_2,
        exactAlarmLauncher: CoroutineScope,
        scrollState: MutableState<Any?>
    ) : this(exactAlarmLauncher, scrollState, currentServiceTimes, context, 1)


    /**
     * The type of arg depends on kind as well. A kind paired with the wrong constructor fails with
     * ClassCastException at its first cast.
     */
    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        when (kind) {
            // Kind 0 ignores a null Uri; a non-null one launches a coroutine that receives the
            // attachment state, the upload flag, the context and the Uri.
            0 -> {
                val inviteScope = scope as CoroutineScope
                val filePickerLauncher = stateOne as MutableState<PendingAttachment?>
                val isUploading = stateTwo as MutableState<Boolean>
                val context = payload as Context
                val uri = arg as Uri?
                if (uri != null) {
                    inviteScope.launch(block = AppSuspendLambda(filePickerLauncher, isUploading, context, uri, null, 0))
                }
            }
            1 -> {
                val currentServiceTimes = stateTwo as List<String>
                val context = payload as o6.x_2
                val exactAlarmLauncher = scope as CoroutineScope
                val scrollState = stateOne as MutableState<Any?>
                val scope = arg as LazyListScope
                // One lazy item is declared per string, and the key, content type and content are
                // all built over the same list, so the count and the per-index lambdas agree.
                scope.items(
                    count = currentServiceTimes.size, // Количество элементов, которые нужно рендерить
                    key = ActionHandler(9, TasksDeps(28), currentServiceTimes),
                    contentType = ListItemGetter(currentServiceTimes, 5),
                    itemContent = q2.e_2(ListItemRenderer(currentServiceTimes, context, exactAlarmLauncher, scrollState), true, 802480018)
                )
            }
            2 -> {
                val pick = stateOne as MutableState<Any?>
                val navigation = stateTwo as MutableState<Any?>
                val store = scope as State<Long?>
                val currentServiceTimes = payload as MutableState<Any?>
                // arg must be a non-null Long here; null or any other type throws.
                val nextRequestTime = (arg as Long)
                pick.value = HomeStateStore.formatDateLong(nextRequestTime)
                navigation.value = false
                val reminderTimeMap = store.value
                if (reminderTimeMap != null) {
                    val currentTime = reminderTimeMap
                    // pick.value was just set from formatDateLong and is read back as Long, so
                    // that call's result must be a Long.
                    val value = pick.value as Long
                    // Returns early and leaves the payload flag unchanged when the stored time is
                    // at or after the picked one. For example, stored 1000 with picked 900
                    // returns, while picked 1100 sets the flag to true. A null stored time always
                    // sets the flag.
                    if (currentTime >= value) {
                        return Unit
                    }
                }
                currentServiceTimes.value = true
            }
            3 -> {
                val uploadScope = scope as CoroutineScope
                val pending = stateOne as MutableState<Boolean>
                val uid = payload as String
                val hasLoadError = stateTwo as MutableState<String?>
                // An attachment with no localUri is ignored, and pending keeps its previous value.
                val newPickedAttachment = arg as PendingAttachment
                val localUri = newPickedAttachment.localUri
                if (localUri != null) {
                    // pending is raised before the launch, so it is already true while the
                    // coroutine is only queued; the launched block also receives pending and
                    // hasLoadError.
                    pending.value = true
                    uploadScope.launch(block = AppSnackbarLambda(uid, localUri, newPickedAttachment, hasLoadError, pending, null))
                }
            }
            4 -> {
                val submitScope = scope as CoroutineScope
                val isSubmitting = stateOne as MutableState<Boolean>
                val onDismiss = stateTwo as ProfileHolder
                val savedProfile = payload as UserProfile
                val enabledServices = arg as Set<Any?>
                // The submitting flag is cleared when the coroutine is queued, not when it
                // finishes.
                isSubmitting.value = false
                val profileHolder = onDismiss
                submitScope.launch(block = AppSuspendLambda(profileHolder, savedProfile, enabledServices, null, 8))
            }
            5 -> {
                val usedSpaceByServices = scope as ArrayList<Int>?
                val cursor = stateOne as Ref.IntRef
                val sizeOfMenu = stateTwo as List<*>
                val flatMenuFormMenuDisplayEntryInMenuServiceItem = payload as g1.m_2

                val menuServiceItemInFormMenuDisplayEntry = arg as h1.d1_2
                // With no entry, the count is 0, the loop body never runs and 0 is appended.
                val menuDisplayEntryInFormMenuDisplayEntry = menuServiceItemInFormMenuDisplayEntry.e
                
                
                val currentServicesSummary = if (menuDisplayEntryInFormMenuDisplayEntry != null) menuDisplayEntryInFormMenuDisplayEntry.b() else 0
                var itemsTotalDimension = 0

                // For example, a packed value of 0x0000000A00000014 contributes 20 when the
                // orientation is Vertical and 10 otherwise.
                for (onScreenIndex in 0 until currentServicesSummary) {

                    // Размер упакован в long: младшие 32 бита для вертикали, старшие для горизонтали
                    val onScreen = if (flatMenuFormMenuDisplayEntryInMenuServiceItem.q == Orientation.Vertical) {
                        val rawSize = if (menuDisplayEntryInFormMenuDisplayEntry != null) {
                            menuDisplayEntryInFormMenuDisplayEntry.c(onScreenIndex)
                        } else 0L
                        rawSize and 0xFFFFFFFFL 
                    } else {
                        val rawSize = if (menuDisplayEntryInFormMenuDisplayEntry != null) {
                            menuDisplayEntryInFormMenuDisplayEntry.c(onScreenIndex)
                        } else 0L
                        // shr is a signed shift, so a high half with its top bit set gives a
                        // negative size.
                        rawSize shr 32
                    }
                    // Each half is narrowed with toInt and summed in an Int.
                    itemsTotalDimension += onScreen.toInt()
                }

                // Nothing is recorded when the list is null, but the cursor still advances.
                usedSpaceByServices?.add(itemsTotalDimension)
                
                // The cursor moves up by one per call and stops at the menu size. With a size of 3
                // it goes 0, 1, 2, 3 and then stays at 3.
                if (cursor.element != sizeOfMenu.size) {
                    cursor.element++
                } 
                
            }
            6 -> {
                val state = scope as m1.l0_2
                val registerHandler = stateOne as m4.x_2
                val handler = stateTwo as m4.w
                val uiSignals = payload as m4.k_2
                
                // Registration happens only when state.b() is true; both paths return the same
                // expression.
                if (state.b()) {
                    val editProcessor = state.d
                    val disposableEffect = state.v
                    val registerChip = state.w
                    // The holder is passed to the callback while it is still empty and is filled
                    // once the disposable value exists, so the callback can reach that value
                    // through the reference later.
                    val holder = Ref.ObjectRef<Any?>()
                    val signalCallback = EmailRequestHandler6(editProcessor, disposableEffect, holder, 13)
                    val inputService = registerHandler.a
                    inputService.h(handler, uiSignals, signalCallback, registerChip)
                    val targetToDisposable = m4.c0_2(registerHandler, inputService)
                    // The same value is stored in registerHandler.b, in the holder and in state.e.
                    registerHandler.b.set(targetToDisposable)
                    holder.element = targetToDisposable
                    state.e = targetToDisposable
                }
                return m1.v_2()
            }
            7 -> {
                val allData = scope as Ref.BooleanRef
                val nextInvest = stateOne as r6.e_2

                val currentInvest = stateTwo as o6.s_2
                val currentServices = payload as Bundle
                val qs = arg as o6.i
                
                // The flag is set before the call, so it stays true even if the call throws.
                allData.element = true
                
                val synchronizer = nextInvest
                val business = currentInvest
                val distributionList = currentServices
                val amount = qs
                val emptyData = zb.s_2.a
                

                synchronizer.a(business, distributionList, amount, emptyData)
               
            }
            8 -> {
                val saveScope = scope as v0.c_2
                val currentServices = stateOne as v0.k_2
                val hasExistingServices = stateTwo as ((Any?) -> Any?)?
                val nextActionHandler = payload as Ref.BooleanRef
                val controlWrapper = arg as v0.i
                
                v0.d_2.v(controlWrapper, saveScope.c)
                val fontSizeEntityFromBoldLineThemeAndScale = controlWrapper.e.value
                
                // The value read from controlWrapper.e is passed through v0.c_2.a with saveScope.
                // A different result means it was moved to a bound.
                val modificationResult = v0.c_2.a(saveScope, fontSizeEntityFromBoldLineThemeAndScale)
                
                // Значение изменилось после приведения к границам — фиксируем его и останавливаем анимацию
                if (modificationResult != fontSizeEntityFromBoldLineThemeAndScale) {
                    
                    // The adjusted value is written to both states before the callback runs, so
                    // the callback sees it.
                    saveScope.c.b.value = modificationResult
                    currentServices.b.value = modificationResult
                    hasExistingServices?.invoke(saveScope)
                    controlWrapper.a()
                    // The BooleanRef records that an adjustment stopped the animation.
                    nextActionHandler.element = true
                } else {
                    // When no adjustment is needed, only the callback runs.
                    hasExistingServices?.invoke(saveScope)
                }
            }
            9 -> {
                val availableHeight = stateOne as State<State<Any?>?>
                val launchPickerById = stateTwo as v0.f0_2
                val servicePickerHandler = payload as Ref.FloatRef
                val scope = this.scope as CoroutineScope
                val currentTime = arg as Long

              
                val targetTime = availableHeight.value
                // The frame time comes from the inner State when one is present, otherwise from
                // arg.
                val frameTimeMs = if (targetTime != null) {
                    (targetTime.value as Number).toLong()
                } else currentTime
                
                val startTimeMs = launchPickerById.c
                val calendar = launchPickerById.a

                // Первый кадр или смена масштаба длительности: перезапуск отсчёта
                if (startTimeMs == Long.MIN_VALUE || servicePickerHandler.element != v0.d_2.p(scope.coroutineContext)) {
                    // The restart time comes from arg, not from frameTimeMs, even when the inner
                    // State supplied the frame time.
                    launchPickerById.c = currentTime
                    val settings = calendar.a
                    val cutHair = calendar.c
                    
                    for (index in 0 until cutHair) {
                        val overlays = settings[index] as v0.d0_2
                        // Every item is flagged so that it re-captures its own start offset the
                        // next time elapsed time is computed.
                        overlays.f = true
                    }
                    servicePickerHandler.element = v0.d_2.p(scope.coroutineContext)
                }

                val coefficient = servicePickerHandler.element

                // A scale of zero skips the time division entirely and moves every item straight
                // to d.c, flagged for a restart.
                if (coefficient == 0f) {
                    val consumesDataPair = calendar.a
                    val priceEntityFromVisualThemePalette = calendar.c
                    for (index in 0 until priceEntityFromVisualThemePalette) {
                        val item = consumesDataPair[index] as v0.d0_2
                        val sizePx = item.d.c
                        item.c.value = sizePx
                        item.f = true
                    }
                } else {
                    // Elapsed time is the frame delta divided by the scale and truncated. For
                    // example, frame 1600, start 1000 and scale 2 give 300.
                    val actualElapsedTimematteMs = ((frameTimeMs - launchPickerById.c) / coefficient).toLong()
                    val consumesDataPair = calendar.a
                    val priceEntityFromVisualThemePalette = calendar.c
                    
                    var acc = true
                    for (index in 0 until priceEntityFromVisualThemePalette) {
                        val indieserItems = consumesDataPair[index] as v0.d0_2
                        if (!indieserItems.e) {
                            indieserItems.U.b.value = false
                            if (indieserItems.f) {
                                // A flagged item takes the current elapsed time as its offset, so
                                // its stage time starts at 0.
                                indieserItems.f = false
                                indieserItems.T = actualElapsedTimematteMs
                            }
                            // For example, elapsed 300 with an offset of 100 gives a stage time of
                            // 200.
                            val stageTimeMs = actualElapsedTimematteMs - indieserItems.T
                            

                            val invertedNativeWatchFace = indieserItems.d.f(stageTimeMs)
                            indieserItems.c.value = invertedNativeWatchFace
                            indieserItems.e = indieserItems.d.e(stageTimeMs)
                        }
                        // acc stays true only when every item has finished; finished items are not
                        // updated again, and d.value becomes true while any item is still running.
                        if (!indieserItems.e) acc = false
                    }
                    launchPickerById.d.value = !acc
                }
            }
            10 -> {
                val readCount = scope as Ref.IntRef
                val channel: ReadableByteChannel = stateOne as fe.k_2
                val request = stateTwo as eb.d_2
                val callContext = payload as CoroutineContext
                val buffer = arg as ByteBuffer
                val read = try {
                    // ReadableByteChannel.read returns -1 at end of stream, and that value is
                    // stored in the IntRef like any count.
                    channel.read(buffer)
                } catch (cause: Throwable) {
                    // Если корутина отменена, пробрасываем причину отмены вместо ошибки чтения
                    val cancellation = runCatching { callContext.job.getCancellationException() }.getOrNull()
                    // job throws when the context has no Job, and getCancellationException throws
                    // while the job is still active; runCatching turns both into null, so the
                    // original read error is used.
                    val error = cancellation ?: cause
                    // Only a timeout is wrapped together with the request; every other error is
                    // rethrown unchanged.
                    throw if (error is SocketTimeoutException) ab.z0_2.a(request, error) else error
                }
                readCount.element = read
            }
            else -> {
                val finalWantedListener = scope as Ref.FloatRef
                val customDragHandler = stateOne as z0.l1_2
                val dragWatcher = stateTwo as z0.l2_2
                val style = payload as ActionLambda6
                val stylesProvider = arg as v0.i
                
                // The delta is the animated value minus the position already applied.
                val fingerDelta = (stylesProvider.e.value as Number).toFloat() - finalWantedListener.element
                
                if (!z0.m1_2.a(fingerDelta)) {
                    val previousDelta = fingerDelta
                    // The remainder is the delta minus what customDragHandler.e returns for it.
                    val workDelta = previousDelta - customDragHandler.e(dragWatcher, previousDelta)
                    
                    // Дельта поглощена не полностью — прерываем анимацию
                    if (!z0.m1_2.a(workDelta)) {
                        // Here the animation is stopped and the position is not advanced.
                        stylesProvider.a()
                        return Unit
                    }
                
                    // The position advances by the whole delta only after the remainder check
                    // passes.
                    finalWantedListener.element += fingerDelta
                }
                
                // The callback's result must be a Boolean; true stops the animation.
                val moved = style(finalWantedListener.element)
                
                if (moved as Boolean) {
                    stylesProvider.a()
                }
            }

        }
        return Unit
    }
}
