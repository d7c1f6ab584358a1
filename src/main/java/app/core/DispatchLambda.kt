/*
 * Bundles many unrelated one-argument callbacks into one class. The integer kind picks a branch,
 * and receiver and extra hold the two values that branch captured, cast back to the types it
 * expects. Each call casts the argument the same way, so a caller must pair each kind with the
 * exact receiver, extra and argument types of its branch, or a ClassCastException follows. Most
 * branches write into a captured state holder or draw, then return Unit. A few return a cleanup
 * object, a row key or a built object instead. Branch 28 creates another instance with kind 29,
 * which falls into the else branch to draw the outline.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.view.View
import android.view.accessibility.AccessibilityManager

import app.fixy.home.data.Subtask
import app.fixy.home.data.TaskWithCategory
import app.fixy.home.data.UserProfile

import app.report.PendingAttachment
import app.report.RecorderSession
import app.report.VoiceRecorder

import app.theme.ThemeMode
import app.theme.ThemeModeStore

import app.ui.actions.ActionHandler
import app.ui.actions.CleanupAction
import app.ui.actions.ContentTypeGetter
import app.ui.actions.FloatBuffer
import app.ui.actions.ItemKeySelector
import app.ui.actions.ListItemGetter
import app.ui.actions.ListItemRenderer
import app.ui.actions.ServiceKind

import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.pipeline.Field
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext

import java.util.Locale

/**
 * kind is never range-checked, so any value not listed, above 28 or negative, runs the
 * outline-drawing else branch and casts its values accordingly.
 */
class DispatchLambda(
    val kind: Int,
    val receiver: Any?,
    val extra: Any?
) : (Any?) -> Any? {

    /**
     * Fixes kind 27 and stores scaleState as receiver and offsetState as extra. The source
     * argument is not kept.
     */
    constructor(source: c2.z9_2, scaleState: v0.p1_2, offsetState: g2.a1_2) : this(27, scaleState, offsetState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Turns a picked content Uri into a PendingAttachment and passes it to the function
            // held in launcherState. A null Uri, meaning nothing was picked, does nothing.
            0 -> {
                val context = receiver as Context
                val launcherState = extra as g2.a1_2
                val uri = argument as Uri?
                if (uri != null) {
                    // The name comes from DISPLAY_NAME in the first row. A missing column, an
                    // empty or null cursor, or any thrown exception leaves it null.
                    val displayName: String? = try {
                        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    // The fallback is file_ followed by the millisecond clock. It has no dot, so
                    // its extension is empty and it is never treated as an image.
                    val name = displayName ?: "file_${System.currentTimeMillis()}"
                    // The empty default keeps names without a dot at an empty extension. For
                    // example, photo.JPG gives jpg and notes gives nothing. The image check uses
                    // the name only, not the content.
                    val extension = name.substringAfterLast('.', "").lowercase()
                    val looksLikeImage = extension in setOf("jpg", "jpeg", "png", "webp", "heic", "heif", "gif", "bmp")
                    (launcherState.value as (Any?) -> Any?).invoke(PendingAttachment(uri.toString(), null, name, looksLikeImage))
                }
                Unit
            }
            // Returns a cleanup object bound to the recorder and session instead of doing any work
            // now.
            1 -> CleanupAction(0, receiver as VoiceRecorder, extra as RecorderSession)
            2 -> {
                val placeables = receiver as ArrayList<u3.e1_2>
                val positionState = extra as FloatBuffer
                val scope = argument as u3.d1_2
                // Lays the placeables out left to right at a running x, which grows by each
                // placeable's b. The boundary after every item except the last is stored: b values
                // 40, 60 and 30 store 40f and 100f, and the final 130 is not stored. values must
                // therefore hold at least size minus one entries.
                var x = 0
                for ((itemIndex, placeable) in placeables.withIndex()) {
                    scope.g(placeable, 0, x, 0f)
                    x += placeable.b
                    if (itemIndex < placeables.size - 1) positionState.values[itemIndex] = x.toFloat()
                }
                Unit
            }
            3 -> {
                val onLoginResult = receiver as (Any?, Any?, Any?) -> Any?
                val enterCode = extra as g2.a1_2
                // true only switches enterCode on. false reports failure at once through
                // onLoginResult, with nulls for the other two arguments.
                if (argument as Boolean) enterCode.value = true else onLoginResult.invoke(false, null, null)
                Unit
            }
            4 -> {
                val kind = receiver as ServiceKind
                val selectedServices = extra as g2.a1_2
                // Checking adds kind and unchecking removes it. Because the value is a Set, the
                // same kind can never appear twice.
                selectedServices.value = if (argument as Boolean) (selectedServices.value as Set<ServiceKind>) + kind
                else (selectedServices.value as Set<ServiceKind>) - kind
                Unit
            }
            5 -> {
                val householdName = receiver as String
                val joinResult = extra as g2.a1_2
                // Only success writes the message naming the household. false leaves joinResult as
                // it was.
                if (argument as Boolean) {
                    joinResult.value = "Готово: «$householdName» — ваш дом. Добавляйте исполнителей в «Мои исполнители»."
                }
                Unit
            }
            6 -> {
                val callback = receiver as (Any?) -> Any?
                val onApproved = extra as (Any?, Any?) -> Any?
                val approved = argument as Boolean
                // callback always receives the result. onApproved runs after it, and only when the
                // result is true.
                callback.invoke(approved)
                if (approved) onApproved.invoke(null, null)
                Unit
            }
            7 -> {
                val items = receiver as List<*>
                val navController = extra as o6.x_2
                val lazyScope = argument as f1.h_2
                // The key getter, content-type getter and renderer are all built over the same
                // items list, then passed with the item count to the lazy scope.
                val keySelector = ItemKeySelector(13)
                val size = items.size
                val keyGetter = ListItemGetter(17, keySelector, items)
                val contentType = ContentTypeGetter(items, 12)
                val renderer = ListItemRenderer(items, navController, 2)
                lazyScope.q(size, keyGetter, contentType, q2.e_2(renderer, true, 802480018))
                Unit
            }
            8 -> {
                val user = receiver as UserProfile
                val recordHandler = extra as g2.a1_2
                val taskWithCategory = argument as TaskWithCategory
                // The task is stored only when the user owns its home. Tasks from other homes are
                // ignored.
                if (user.ownsHome(taskWithCategory.task.homeId)) recordHandler.value = taskWithCategory.task
                Unit
            }
            9 -> {
                (receiver as (Any?, Any?, Any?) -> Any?).invoke(extra as Subtask, argument as Boolean, null)
                Unit
            }
            10 -> {
                val themeModeStore = receiver as ThemeModeStore
                val themeOptions = extra as List<*>
                val selected = argument as Int
                // argument is an index into themeOptions, so an out-of-range index throws.
                val selectedMode = themeOptions[selected] as ThemeMode
                val themeMode = themeModeStore.theme
                // Both the preference write and the state update are skipped when the mode is
                // already selected. On a change, the name is saved under theme_mode before
                // themeMode is updated.
                if (themeMode.value != selectedMode) {
                    themeModeStore.preferences.putString("theme_mode", selectedMode.name)
                    themeMode.h(null, selectedMode)
                }
                Unit
            }
            // Builds a row key. The argument indexes the rows list, that row goes through zb.l_2.X
            // and then receiver, and the result is prefixed with row-.
            11 -> "row-${(receiver as (Any?) -> Any?).invoke(zb.l_2.X((extra as ArrayList<*>)[argument as Int] as List<*>))}"
            12 -> {
                val handlerContext = receiver as bd.d_2
                val block = extra as a0.p0_2
                // removeCallbacks does nothing if block is not currently queued.
                handlerContext.c.removeCallbacks(block)
                Unit
            }
            13 -> {
                val selectableDates = receiver as c2.m2_2
                val locale = extra as Locale
                val list = argument as List<*>
                // The list is positional. Entries 0 and 1 are nullable Longs, entries 2 and 3
                // bound the IntRange and entry 4 is an Int. A shorter list throws
                // IndexOutOfBoundsException.
                c2.g4_2(
                    list[0] as Long?,
                    list[1] as Long?,
                    IntRange(list[2] as Int, list[3] as Int),
                    list[4] as Int,
                    selectableDates,
                    locale
                )
            }
            // Returns a DisposeAction built from the view and the callback rather than acting now.
            14 -> DisposeAction(c2.i5_2(receiver as View, extra as () -> Any?), 1)
            15 -> {
                val state = receiver as c2.c9_2
                val progress = extra as v0.c_2
                val layer = argument as d3.l0_2
                val offset = state.d.j.h()
                // The low 32 bits of c0 are reinterpreted as a Float, so c0 must pack two floats
                // into one Long.
                val height = Float.fromBits((layer.c0 and 0xffffffffL).toInt())
                // All updates are skipped when either value is NaN or the height is zero, which
                // keeps (offset + height) / height defined. For example, offset 20 and height 80
                // give 1.25.
                if (!offset.isNaN() && !height.isNaN() && height != 0f) {
                    val factor = (progress.d() as Number).toFloat()
                    layer.g(c2.f7_2.d(layer, factor))
                    layer.i(c2.f7_2.e(layer, factor))
                    layer.p(d3.a0_2.h(0.5f, (offset + height) / height))
                }
                Unit
            }
            16 -> {
                val label = receiver as String
                val onClick = extra as () -> Any?
                val semantics = argument as e4.z_2
                e4.x_2.k(semantics, 1.0f)
                e4.x_2.c(semantics, label)
                // onClick is wrapped in an ActionHandler and attached to the semantics with a null
                // first argument.
                val clickAction = ActionHandler(8, onClick)
                semantics.a(e4.m_2.b, e4.a_2(null, clickAction))
                Unit
            }
            17 -> {
                val colorState = receiver as g2.s2_2
                val sizeState = extra as g2.s2_2
                val drawScope = argument as f3.d_2
                val strokeWidth = drawScope.Y(c2.g8_2.c)
                val color = (colorState.value as d3.u_2).a
                val diameter = f2.n0_2.c
                // The radius is half the diameter minus half the stroke, so the stroke's outer
                // edge stays on the diameter. For example, a converted half-diameter of 10 with
                // stroke 2 gives radius 9.
                val outerRadius = drawScope.Y(diameter / 2f)
                val halfStroke = strokeWidth / 2f
                f3.d_2.v(drawScope, color, outerRadius - halfStroke, 0L, f3.h_2(strokeWidth, 0f, 0, 0, 30), 0, 108)
                // The second circle is drawn only when sizeState compares above zero. It uses the
                // same half-stroke inset.
                if (t4.f_2.a((sizeState.value as t4.f_2).a, 0) > 0) {
                    f3.d_2.v(
                        drawScope,
                        (colorState.value as d3.u_2).a,
                        drawScope.Y((sizeState.value as t4.f_2).a) - halfStroke,
                        0L,
                        f3.g_2.a,
                        0,
                        108
                    )
                }
                Unit
            }
            18 -> {
                val holder = receiver as d2.y0_2
                val previous = extra as d1.l2_2
                val current = argument as d1.l2_2
                holder.a.value = d1.d0_2(previous, current)
                Unit
            }
            19 -> {
                val pickerState = receiver as c2.g_2
                val colors = extra as c2.ga_2
                val drawScope = argument as w3.h0_2
                // The picker's packed position is split into the high float (x) and the low float
                // (y). Each is converted through Y, then both are repacked in the same high/low
                // layout.
                val x = drawScope.Y(Float.fromBits((c2.ya_2.q(pickerState) shr 32).toInt()))
                val y = drawScope.Y(Float.fromBits((c2.ya_2.q(pickerState) and 0xffffffffL).toInt()))
                val selectorOffset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                val halfSize = drawScope.Y(f2.x0_2.g) / 2f
                val selectorSize = pickerState.i()
                val baseScope = drawScope.a
                // halfSize is scaled by the ratio of the current selector size to f2.x0_2.b. For
                // example, a ratio of 0.5 halves it.
                val radius = halfSize * baseScope.l0(selectorSize) / baseScope.l0(f2.x0_2.b)
                val selectorColor = colors.b
                // Later draws paint over earlier ones. The order is a base circle, a fill in the
                // selector colour, a line from the center, a center dot, then a final circle in
                // colors.e.
                f3.d_2.v(drawScope, d3.u_2.b, radius, selectorOffset, null, 0, 56)
                drawScope.b()
                f3.d_2.v(drawScope, selectorColor, radius, selectorOffset, null, 11, 56)
                val lineWidth = drawScope.Y(f2.x0_2.h)
                // The value read from pickerState.f is used by cos and sin as radians, so the line
                // ends radius away from the selector center in that direction.
                val dx = Math.cos((pickerState.f.d() as Number).toFloat().toDouble()).toFloat() * radius
                val dy = Math.sin((pickerState.f.d() as Number).toFloat().toDouble()).toFloat() * radius
                val lineEnd = c3.b_2.e(
                    selectorOffset,
                    (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                )
                f3.d_2.O(drawScope, selectorColor, t7.f_2.n(baseScope.d()), lineEnd, lineWidth, 0, 240)
                f3.d_2.v(drawScope, selectorColor, drawScope.Y(f2.x0_2.e) / 2, t7.f_2.n(baseScope.d()), null, 0, 120)
                f3.d_2.v(drawScope, colors.e, radius, selectorOffset, null, 4, 56)
                Unit
            }
            20 -> Field.a(receiver as Field, extra as EvaluationContext, argument as MutableDocument)
            21 -> {
                val node = receiver as d1.k1_2
                val placeable = extra as u3.e1_2
                val scope = argument as u3.d1_2
                // Both branches use the same converted b0 and c0 offsets. d0 only chooses
                // u3.d1_2.k over scope.g.
                if (node.d0) {
                    u3.d1_2.k(scope, placeable, scope.l0(node.b0), scope.l0(node.c0))
                } else {
                    scope.g(placeable, scope.l0(node.b0), scope.l0(node.c0), 0f)
                }
                Unit
            }
            22 -> {
                val node = receiver as d1.m1_2
                val placeable = extra as u3.e1_2
                val scope = argument as u3.d1_2
                // The offset is packed in one Long, with x in the high 32 bits and y in the low 32
                // bits. For example, 0x0000000A00000014 gives x 10 and y 20.
                val offset = (node.b0.invoke(scope) as t4.j_2).a
                if (node.c0) {
                    u3.d1_2.m(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    u3.d1_2.r(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }
            23 -> {
                val node = receiver as d1.o1_2
                val placeable = extra as u3.e1_2
                val scope = argument as u3.d1_2
                // Same placement as the earlier node branch, with f0 choosing between the two
                // placement calls.
                if (node.f0) {
                    u3.d1_2.k(scope, placeable, scope.l0(node.b0), scope.l0(node.c0))
                } else {
                    scope.g(placeable, scope.l0(node.b0), scope.l0(node.c0), 0f)
                }
                Unit
            }
            24 -> {
                val tracker = receiver as d1.m2_2
                val view = extra as View
                // Registers the view with the tracker immediately, then returns a CleanupAction
                // built from the same tracker and view.
                tracker.a(view)
                CleanupAction(1, tracker, view)
            }
            25 -> {
                val self = receiver as d2.u0_2
                val accessibilityManager = extra as AccessibilityManager
                // Acts only on ON_RESUME. Current values are read before each listener is added,
                // so state is up to date before any change callback arrives.
                if (argument as androidx.lifecycle.o_2 == androidx.lifecycle.o_2.ON_RESUME) {
                    self.c.value = accessibilityManager.isEnabled
                    accessibilityManager.addAccessibilityStateChangeListener(self)
                    val touchExploration = self.d
                    if (touchExploration != null) {
                        touchExploration.a.value = accessibilityManager.isTouchExplorationEnabled
                        accessibilityManager.addTouchExplorationStateChangeListener(touchExploration)
                    }
                    // Runs only on API 33 and later, and is skipped when e is null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val highContrastTextState = self.e
                        if (highContrastTextState != null) {
                            highContrastTextState.a.value = d2.u0_2.a(accessibilityManager)
                            highContrastTextState.b.value = d2.u0_2.c(accessibilityManager)
                            d2.r0_2.a(accessibilityManager, c.r_2.m(highContrastTextState))
                        }
                    }
                }
                Unit
            }
            26 -> {
                val scope = receiver as ad.g0_2
                val state = extra as c2.jb_2
                val pointerScope = argument as b3.a0_2
                ad.j0_2.z(scope, null, null, b1.g_2(pointerScope, state, null, 18), 3)
                Unit
            }
            27 -> {
                val scaleState = receiver as g2.s2_2
                val offsetState = extra as g2.a1_2
                val offset = argument as c3.e_2
                // Both packed coordinates are multiplied by the scale. For example, offset (10, 4)
                // at scale 2 becomes (20, 8).
                val factor = (scaleState.value as Number).toFloat()
                val x = Float.fromBits((offset.a shr 32).toInt()) * factor
                val y = Float.fromBits((offset.a and 0xffffffffL).toInt()) * factor
                // Writes only when a coordinate differs, so an unchanged result does not assign a
                // new value to offsetState.
                if (Float.fromBits(((offsetState.value as c3.e_2).a shr 32).toInt()) != x
                    || Float.fromBits(((offsetState.value as c3.e_2).a and 0xffffffffL).toInt()) != y
                ) {
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    offsetState.value = c3.e_2(packed)
                }
                Unit
            }
            28 -> {
                val shape = receiver as d3.o0_2
                val colorProvider = extra as c2.y9_2
                val cacheScope = argument as a3.e_2
                // The outline is computed once from the cache scope's size and layout direction.
                // The kind-29 draw lambda reuses it and calls colorProvider.a() on each draw.
                val outline = shape.a(cacheScope.a.d(), cacheScope.a.layoutDirection, cacheScope)
                val drawOutline = DispatchLambda(29, outline, colorProvider)
                cacheScope.b(a3.d_2(drawOutline, 0))
            }
            else -> {
                // Reached for kind 29 and for any other kind not listed above.
                val outline = receiver as d3.a0_2
                val colorProvider = extra as c2.y9_2
                d3.a0_2.l(argument as f3.d_2, outline, colorProvider.a())
                Unit
            }
        }
    }
}
