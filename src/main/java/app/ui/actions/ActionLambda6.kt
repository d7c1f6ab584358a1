/*
 * Runs one of nine UI callbacks, chosen by the kind value, on state objects handed over when the
 * lambda is built. Kind 0 assigns a contractor, kinds 1 and 2 start attachment uploads, kind 3
 * fills a lazy row, and kind 4 flips a flag and moves to an index. Kind 5 draws a one-line cursor,
 * kind 6 restores navigation entries, kind 7 copies text settings into a state, and any other kind
 * feeds a pointer change to trackers. Nearly every case writes into caller-owned MutableState or
 * Ref holders, so its effects reach the caller. Kinds 0 to 7 return Unit, while the fallback
 * returns a Boolean.
 */
package app.ui.actions

import android.graphics.Paint
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.fixy.home.data.Contractor
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.UserProfile
import app.report.PendingAttachment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import profile.UploadProfileAttachmentCoroutine

/** Several one-argument callbacks sharing one class; [kind] selects which one runs. */
class ActionLambda6(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Builds the kind 2 callback, storing profileState in the fourth slot and profile in the
     * fifth, which is the order the kind 2 branch reads them back.
     */
    constructor(
        scope: CoroutineScope,
        isUploading: MutableState<*>,
        uploadError: MutableState<*>,
        profile: PublicProfile?,
        profileState: MutableState<*>,
    ) : this(scope, isUploading, uploadError, profileState, profile, 2)

    /**
     * Builds the kind 3 callback. The navigation controller moves to the first slot and the items
     * list to the fifth, matching the casts in the kind 3 branch.
     */
    constructor(
        items: List<*>?,
        navController: o6.x_2?,
        profile: UserProfile?,
        selectionState: MutableState<*>,
        dialogState: MutableState<*>,
    ) : this(navController, selectionState, dialogState, profile, items, 3)

    /**
     * Each branch casts the five slots to the types its kind expects. A lambda built with
     * mismatched slots throws ClassCastException on its first call, not when it is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val selectionState = second as MutableState<PendingSelection?>
                val pickerVisible = third as MutableState<Boolean>
                val highlightedState = fourth as MutableState<Any?>
                val items = fifth as List<*>?
                val contractor = p1 as Contractor
                // The pending selection is read before it is cleared, so the launched coroutine
                // still gets the old value after the picker, highlight and selection are reset.
                val value = selectionState.value
                pickerVisible.value = false
                highlightedState.value = null
                selectionState.value = null
                scope.launch(block = AssignContractorCoroutine(value, items, contractor, null))
                Unit
            }

            1 -> {
                val scope = first as CoroutineScope
                val isUploading = second as MutableState<Boolean>
                val uploadError = third as MutableState<Any?>
                val ownerId = fourth as String?
                val onUploaded = fifth as nc.e_2?
                val attachment = p1 as PendingAttachment
                val uri = attachment.uri
                // Without a uri nothing happens: neither the uploading flag nor the error is
                // touched, and no coroutine starts.
                if (uri != null) {
                    // The flag is raised and any old error cleared before the launch, so the UI
                    // shows the new upload at once. Both states are also handed to the coroutine.
                    isUploading.value = true
                    uploadError.value = null
                    scope.launch(
                        block = UploadAttachmentCoroutine(ownerId, uri, attachment, onUploaded, uploadError, isUploading, null),
                    )
                }
                Unit
            }

            2 -> {
                val scope = first as CoroutineScope
                val isUploading = second as MutableState<Boolean>
                val uploadError = third as MutableState<Any?>
                val profile = fifth as PublicProfile?
                val profileState = fourth as MutableState<*>?
                val attachment = p1 as PendingAttachment
                val uri = attachment.uri
                // Same guard and state handling as kind 1, but the upload coroutine receives the
                // profile and profile state in place of an owner id and callback.
                if (uri != null) {
                    isUploading.value = true
                    uploadError.value = null
                    scope.launch(
                        block = UploadProfileAttachmentCoroutine(profile, attachment, uri, profileState, uploadError, isUploading, null),
                    )
                }
                Unit
            }

            3 -> {
                // Unlike kind 0, this cast needs a non-null list, so a null items slot fails here.
                val items = fifth as List<*>
                val navController = first as o6.x_2?
                val profile = fourth as UserProfile?
                val selectionState = second as MutableState<*>?
                val dialogState = third as MutableState<*>?
                val lazyRow = p1 as f1.h_2
                val keyLambda = ItemKeyLambda(14)
                val size = items.size
                val key = ListKeyLambda(16, keyLambda, items)
                val contentType = ListContentTypeLambda(items, 11)
                val content = RowItemContent(items, navController, profile, selectionState, dialogState, 0)
                // The count, key lambda, content-type lambda and row content all capture the same
                // items list, so they stay consistent for each index.
                lazyRow.q(size, key, contentType, q2.e_2(content, true, 802480018))
                Unit
            }

            4 -> {
                val scope = first as CoroutineScope
                val toggled = second as MutableState<Boolean>
                val pagerState = third as f1.w?
                val target = fourth as tc.g_2?
                val animationSpec = fifth as d2.e0_2?
                val index = p1 as Int
                c2.f4_2.a
                // The flag is flipped synchronously before the launch, so it changes even if the
                // coroutine is later cancelled.
                toggled.value = !toggled.value
                scope.launch(block = c2.p3_2(pagerState, index, target, animationSpec, null, 0))
                Unit
            }

            5 -> {
                val cursorState = first as v1.g_2
                val offsetMapping = second as m4.p_2
                val textValue = third as m4.w
                val layoutState = fourth as m1.l0_2
                val brush = fifth as d3.q0_2
                val drawScope = p1 as w3.h0_2
                drawScope.b()
                val canvasScope = drawScope.a
                val alpha = cursorState.c.h()
                // A zero alpha skips all drawing, including paint creation.
                if (alpha != 0.0f) {
                    val selection = textValue.b
                    h4.m0_2.c
                    // The high 32 bits of the packed selection value are mapped through the offset
                    // mapping before the layout lookup.
                    val transformedOffset = offsetMapping.n((selection shr 32).toInt())
                    val layoutResult = layoutState.d()
                    // With no layout yet, a zero rectangle is used, giving a zero-length line at
                    // the top-left edge.
                    val cursorRect: c3.c_2 =
                        if (layoutResult != null) {
                            layoutResult.a.c(transformedOffset)
                        } else {
                            c3.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                        }
                    // The width is floored and kept at least 1. For example, 2.7 becomes 2, and
                    // 0.4 becomes 1.
                    var strokeWidth = Math.floor(drawScope.Y(m1.r0_2.a).toDouble()).toFloat()
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f
                    }
                    val left = cursorRect.a
                    var halfWidth = strokeWidth / 2
                    var x = left + halfWidth
                    // The line centre is held half a stroke inside the right edge taken from the
                    // high bits of the canvas size. With a stroke of 3 and a left of 10, x is
                    // 11.5, and it stays so if the edge is 100.
                    val maxX = Float.fromBits((canvasScope.d() shr 32).toInt()) - halfWidth
                    if (x > maxX) {
                        x = maxX
                    }
                    // The same variable then takes the larger of x and half the stroke, so the
                    // line never crosses the left edge. For width 3, 11.5 gives floor 11 plus 0.5,
                    // so 11.5. For width 2, x 11 rounds to 11.
                    if (!(x < halfWidth)) {
                        halfWidth = x
                    }
                    // Odd widths are centred on half pixels so the line stays sharp.
                    val cursorX: Float =
                        if (strokeWidth.toInt() % 2 == 1) {
                            Math.floor(halfWidth.toDouble()).toFloat() + 0.5f
                        } else {
                            Math.rint(halfWidth.toDouble()).toFloat()
                        }
                    val top = cursorRect.b
                    // x goes into the high 32 bits, y into the low 32 bits.
                    val start = (cursorX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.d
                    val end = (cursorX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.a.c
                    var paint = canvasScope.d
                    // The paint is created once and cached on the canvas scope, so later draws
                    // reuse it.
                    if (paint == null) {
                        paint = d3.a0_2.g()
                        paint.l(1)
                        canvasScope.d = paint
                    }
                    val androidPaint: Paint = paint.a
                    // After the brush is applied, each paint setting is written only when it
                    // differs from the wanted value, which avoids redundant setter calls on a
                    // reused paint.
                    brush.a(alpha, canvasScope.d(), paint)
                    if (paint.d != null) {
                        paint.f(null)
                    }
                    if (paint.b != 3) {
                        paint.d(3)
                    }
                    if (androidPaint.strokeWidth != strokeWidth) {
                        paint.k(strokeWidth)
                    }
                    if (androidPaint.strokeMiter != 4.0f) {
                        androidPaint.strokeMiter = 4.0f
                    }
                    if (paint.a() != 0) {
                        paint.i(0)
                    }
                    if (paint.b() != 0) {
                        paint.j(0)
                    }
                    if (!androidPaint.isFilterBitmap) {
                        paint.g(1)
                    }
                    canvas.n(start, end, paint)
                }
                Unit
            }

            6 -> {
                val navigated = first as Ref.BooleanRef
                val entries = second as ArrayList<Any?>
                val nextIndex = third as Ref.IntRef
                val controller = fourth as r6.e_2
                val args = fifth as Bundle?
                val entry = p1 as o6.i
                navigated.element = true
                // Each found entry takes the slice from the shared cursor up to and including
                // itself, and the cursor moves past it. For example, with the cursor at 0 and the
                // entry at 2, entries 0 to 2 are passed and the cursor becomes 3. Entries must
                // come in rising index order.
                val entryIndex = entries.indexOf(entry)
                val restoredEntries: List<Any?>
                if (entryIndex != -1) {
                    val startIndex = nextIndex.element
                    val endIndex = entryIndex + 1
                    // subList returns a view backed by entries, and it throws if the cursor is
                    // already beyond the found index.
                    restoredEntries = entries.subList(startIndex, endIndex)
                    nextIndex.element = endIndex
                } else {
                    restoredEntries = emptyList()
                }
                controller.a(entry.b, args, entry, restoredEntries)
                Unit
            }

            7 -> {
                val textValue = first as m4.w?
                val nodeHolder = second as v1.b_2
                val mapping = third as m4.k_2?
                val handler = fourth as a8.c0_2?
                val onValueChange = fifth as ((Any?) -> Any?)?
                val state = p1 as v1.q_2
                // Without a node, the three node-derived fields are set to null.
                val node = nodeHolder.a
                state.h = textValue
                state.i = mapping
                state.c = handler
                state.d = onValueChange
                state.e = node?.c0
                state.f = node?.d0
                state.g = if (node != null) w3.l_2.h(node, x3.g1_2.t) as x3.k2_2? else null
                Unit
            }

            else -> {
                val gestureState = first as z0.l1_2
                val latest = second as Ref.ObjectRef<Any?>
                val offset = third as Ref.FloatRef
                val scrollState = fourth as z0.n2_2
                val consumed = fifth as Ref.BooleanRef
                val delta = p1 as Float
                // Only this branch returns a value: true when a change was taken, and false when
                // there was nothing to process, in which case nothing is updated.
                val change = z0.l1_2.g(gestureState.g)
                if (change != null) {
                    val trackers = gestureState.e
                    val time = change.b
                    // The packed position splits into its high 32 bits for the first tracker and
                    // its low 32 bits for the second, each paired with the change time.
                    val position = change.a
                    (trackers.b as r3.c_2).a(Float.fromBits((position shr 32).toInt()), time)
                    (trackers.c as r3.c_2).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    val merged = (latest.element as z0.h1_2).a(change)
                    latest.element = merged
                    offset.element = scrollState.i(scrollState.e(merged.a))
                    // The consumed flag is the negated check of the new offset minus this call's
                    // delta.
                    consumed.element = !z0.m1_2.a(offset.element - delta)
                }
                change != null
            }
        }
}
