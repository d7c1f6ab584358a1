/*
 * Implements a single two-argument function object whose behaviour is selected by an integer kind
 * fixed at construction, so one class serves many unrelated callbacks: change-set observers,
 * header copiers, layout comparators, composable bodies, a widget publisher and a scroll launcher.
 * Each call casts the captured target and both arguments to the types its branch expects, so a
 * caller must pair each kind with matching values or a ClassCastException follows. Several
 * branches take a lock, collect a signal or continuation inside it, and fire that signal only
 * after the lock is released. Kinds outside 0 to 23 all fall into the scroll branch.
 */
package runtime

import android.app.RemoteAction
import android.content.Context
import android.graphics.RectF
import android.view.textclassifier.TextClassification

import app.fixy.home.FixyApp
import app.fixy.home.MainActivity
import app.fixy.home.data.Task

import actions.DispatchingFunction0
import callbacks.DispatchingFunction1
import channels.SignalChannel
import client.HeaderWriter
import com.google.firebase.firestore.pipeline.evaluation.b_2
import geometry.AppGlobals
import components.ContainerContent
import components.OffsetConsumer
import composables.ComposableLambdas
import contextmenu.MenuBuilder
import coroutines.JobLauncher
import geometry.BoxedOffset
import graphicsinterop.RectConversions
import handlers.DispatchingHandler
import headerrules.HeaderRules
import http.RequestBuilder
import iconspecs.IconModel
import icons.AppIcons
import input.PointerChange
import labels.StaticLabel
import layout.Coordinates
import matchers.RectMatchMode
import app.ui.actions.BranchFunction
import app.ui.actions.HomeComposables.ThemedContent
import scrolling.ScrollByBlock
import scrolling.ScrollableNode
import selection.ContainerState
import selection.ContextMenuItems
import selection.OffsetChecks
import selection.OffsetSource
import selection.Selectable
import selection.SelectionController
import slots.SlotContent
import snapshot.StateObserver
import snapshot.TrackedState
import app.report.DateUtils as DateUtilsKt
import app.report.TaskDueStatus
import app.report.WidgetEntry
import togglegroups.ToggleGroup
import toggles.ToggleHandle
import wrappers.ScatterSetWrapper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

import org.json.JSONArray
import org.json.JSONObject

// Two-argument function whose body is chosen by [kind]; [target] is the captured receiver.
class DispatchingFunction2(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary form that discards its middle argument; the result is the same as the two-argument
     * constructor with the given target and kind.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    /**
     * Dispatches on kind; branches that only produce side effects return Unit, while the rest
     * return a Boolean, a comparison result, a nullable value or text.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> { // checks the observed objects against the changes and signals every pending channel
                val host = target as ChangeNotifier
                val changed = p1 as Set<*>
                // The scan, the offers and the clear happen under host.lock as one step; each
                // channel present at that moment is offered Unit once and then removed from the
                // pending list.
                synchronized(host.lock) {
                    // One listener, built from the change set and the host, is reused for every
                    // observed object.
                    val listener = DispatchingFunction1(3, changed, host)
                    host.observed.forEach { listener.invoke(it) }
                    host.pendingChannels.forEach { it.offer(Unit) }
                    host.pendingChannels.clear()
                }
                return Unit
            }
            1 -> { // records changed state objects and wakes the waiting loop
                val host = target as RecomposeLoop
                val p = p1 as Set<*>
                var signal: Continuation<Unit>? = null
                synchronized(host.stateLock) {
                    // Changes are recorded only while the phase compares at or above Idle; in an
                    // earlier phase the set is dropped and nothing is woken.
                    if ((host.stateFlow.value as Phase).compareTo(Phase.Idle) >= 0) {
                        val readFrame = host.pendingChanges
                        // A ScatterSetWrapper is iterated through its inner set; both paths apply
                        // the same rule, keeping objects that are not TrackedState and keeping
                        // TrackedState objects only when isReadIn(1) is true.
                        if (p is ScatterSetWrapper<*>) {
                            p.set.forEach { if (it !is TrackedState || it.isReadIn(1)) readFrame.add(it) }
                        } else {
                            for (it in p) {
                                if (it is TrackedState && !it.isReadIn(1)) continue
                                readFrame.add(it)
                            }
                        }
                        // The continuation is taken inside the lock but resumed below, after the
                        // lock is released, so resumption never happens while stateLock is held.
                        signal = host.takeWorkContinuation()
                    }
                }
                signal?.resume(Unit)
                return Unit
            }
            2 -> { // signals the change channel when a watched object is among the changes
                val host = target as ChangeWatcher
                val p = p1 as Set<Any?>
                var signal: SignalChannel? = null
                synchronized(host.lock) {
                    val watchedTags = host.watchedObjects
                    // With no watched set, only the single watchedObject is tested; otherwise any
                    // one watched object in the change set is enough, e.g. watched {a, b} and
                    // changes {b} signals.
                    signal = if (watchedTags == null) {
                        if (p.contains(host.watchedObject)) host.changes else null
                    } else if (watchedTags.any { p.contains(it) }) {
                        host.changes
                    } else {
                        null
                    }
                }
                // The offer happens outside the lock; null means nothing watched changed, so
                // nothing is offered.
                signal?.offer(Unit)
                return Unit
            }
            3 -> { // mode 5 tests overlap, any other mode tests whether the second contains the first's center
                val owner = target as RectMatchMode
                val first = RectConversions.toGeometryRect(p1 as RectF)
                val second = RectConversions.toGeometryRect(p2 as RectF)
                return when (owner.kind) {
                    // For mode 5 any overlap returns true; for other modes, e.g. first spanning
                    // 0..10 and second 4..20 on both axes, the first's center (5, 5) lies in the
                    // second, so the result is true.
                    5 -> first.overlaps(second)
                    else -> second.containsPoint(first.center())
                }
            }
            4 -> { // appends all values of one header
                val owner = target as RequestBuilder
                val left = p1 as String
                val right = p2 as List<*>
                owner.headers.appendAll(left, right)
                return Unit
            }
            5 -> { // maps a discriminator to its type
                val owner = target as LinkedHashMap<String, String>
                val left = p1 as String
                val right = p2 as String
                owner.put(left, right)
                return Unit
            }
            6 -> { // keeps the offset only when it is accepted
                val owner = target as OffsetSource
                val offset = p2 as Long
                // The first argument is ignored; a rejected offset yields null rather than a
                // fallback value.
                return if (OffsetChecks.accepts(owner, offset)) offset else null
            }
            7 -> {
                val owner = target as ContainerState
                val composer = p1 as Composer
                // The Int argument is only type-checked; its value is not passed on.
                p2 as Int
                ContainerContent.render(owner, composer, ActionLambda.update(1))
                return Unit
            }
            8 -> {
                val owner = target as OffsetConsumer
                // The boxed offset is unpacked to its raw Long before being handed to the
                // consumer.
                val offset = (p2 as BoxedOffset).packedValue
                owner.onOffset(offset)
                return Unit
            }
            9 -> {
                val owner = target as NamedValuesSink
                val left = p1 as String
                val right = p2 as List<*>
                owner.putAll(left, right)
                return Unit
            }
            10 -> { // stores for every handle whether the new value differs from its current one
                val group = target as ToggleGroup
                val key = p1
                val value = p2 as Boolean
                // Each handle stores true when the new value differs from what it currently holds
                // for the key, and false when they match; a missing entry counts as false, so
                // setting true on a fresh key stores true.
                for (handle in group.handles as Set<ToggleHandle>) {
                    val current = handle.store.values.get(key) == true
                    handle.store.set(key, value != current)
                }
                return Unit
            }
            11 -> {
                val owner = target as IconModel
                val composer = p1 as Composer
                // As in the other composable branches, the Int argument is cast but unused.
                p2 as Int
                AppIcons.AppIcon(owner, composer, ActionLambda.update(1))
                return Unit
            }
            12 -> { // label text read inside its own group
                val label = target as StaticLabel
                val composer = p1 as Composer
                p2 as Int
                // startGroup and endGroup must stay paired around the read; the key passed to
                // startGroup is kept as given.
                composer.startGroup(666084174)
                val text = label.text
                composer.endGroup(false)
                return text
            }
            13 -> { // classification label read inside its own group
                val owner = target as TextClassification
                val composer = p1 as Composer
                p2 as Int
                composer.startGroup(950061013)
                val label: CharSequence? = owner.label
                val text = label.toString()
                composer.endGroup(false)
                return text
            }
            14 -> { // action title read inside its own group
                val owner = target as RemoteAction
                val composer = p1 as Composer
                p2 as Int
                composer.startGroup(-1376593684)
                // title is converted to a String before the group ends, so the returned value is a
                // plain String.
                val res = owner.title.toString()
                composer.endGroup(false)
                return res
            }
            15 -> { // appends the change set to the pending changes and schedules their handling
                val owner = target as StateObserver
                val set = p1 as Set<*>
                val currentlyPending = owner.pendingChanges
                // Lock-free update: the pending value is read, a new value is built, and
                // compareAndSet retries from a fresh read whenever another caller changed it in
                // between.
                while (true) {
                    val snapshot = currentlyPending.get()
                    // Pending changes grow from nothing to one set, then to a list of sets: null
                    // becomes the set, a single set s becomes [s, set], and a list [s1, s2]
                    // becomes [s1, s2, set].
                    val newPending = when (snapshot) {
                        null -> set
                        is Set<*> -> listOf(snapshot, set)
                        is List<*> -> snapshot + listOf(set)
                        else -> Log.fail("Unexpected notification")
                    }
                    if (currentlyPending.compareAndSet(snapshot, newPending)) {
                        // The handler is scheduled only when drainChanges returns true, and only
                        // after the new pending value has been published.
                        if (owner.drainChanges()) owner.onChangedExecutor.invoke(DispatchingFunction0(owner, 2))
                        return Unit
                    }
                }
            }
            16 -> {
                val owner = target as SlotContent
                val composer = p1 as Composer
                p2 as Int
                // The update value comes first and the composer second here, unlike the argument
                // order in the other composable branches.
                owner.render(ActionLambda.update(1), composer)
                return Unit
            }
            17 -> { // next delimiter at or after the offset, as (index, length 1)
                val delimiters = target as CharArray
                val sequence = p1 as CharSequence
                val offset = p2 as Int
                // Search starts at offset and is case-sensitive; e.g. delimiters ',' in "a,b" from
                // offset 0 give (1, 1), while from offset 2 no delimiter remains and the result is
                // null.
                val index = sequence.indexOfAny(delimiters, offset, false)
                return if (index < 0) null else Pair(index, 1)
            }
            18 -> { // consumes the change and stores the offset
                val box = target as Ref.LongRef
                val change = p1 as PointerChange
                val offset = p2 as BoxedOffset
                // The change is consumed before the offset is stored, and the latest call
                // overwrites any earlier stored value.
                change.consume()
                box.element = offset.packedValue
                return Unit
            }
            19 -> { // adds the context menu items for the current text
                val parent = target as SelectionController
                val builder = p1 as MenuBuilder
                val context = p2 as Context
                // textAndLayout may be null, in which case both text and layout are passed as
                // null; the handler captures the controller and the context for later menu
                // actions.
                val pair = parent.textAndLayout()
                ContextMenuItems.addItems(builder, context, false, pair?.first, pair?.second,
                    parent.menuState, DispatchingHandler(5, parent, context))
                return Unit
            }
            20 -> { // items side by side are ordered by left edge, all others by top edge
                val root = target as Coordinates
                val first = p1 as Selectable
                val second = p2 as Selectable
                // Both items are placed in the root's coordinate space; an item without
                // coordinates is treated as a zero rectangle at the origin.
                val firstCoordinates = first.coordinates()
                val secondCoordinates = second.coordinates()
                val firstTopLeft: Long
                val firstBottomRight: Long
                if (firstCoordinates != null) {
                    // Positions are packed Longs with x as a float in the high 32 bits and y in
                    // the low 32 bits; the size uses the same halves as integer width and height.
                    firstTopLeft = root.positionOf(firstCoordinates, 0L)
                    // Right edge is left plus width and bottom is top plus height, e.g. top-left
                    // (10, 20) with size 30 by 40 gives bottom-right (40, 60), repacked with right
                    // high and bottom low.
                    val right = Float.fromBits((firstTopLeft shr 32).toInt()) + (firstCoordinates.size() shr 32).toInt()
                    val bottom = Float.fromBits((firstTopLeft and 0xffffffffL).toInt()) + (firstCoordinates.size() and 0xffffffffL).toInt()
                    firstBottomRight = (bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32)
                } else {
                    firstTopLeft = 0L
                    firstBottomRight = 0L
                }
                val secondTopLeft: Long
                val secondBottomRight: Long
                if (secondCoordinates != null) {
                    secondTopLeft = root.positionOf(secondCoordinates, 0L)
                    val right = Float.fromBits((secondTopLeft shr 32).toInt()) + (secondCoordinates.size() shr 32).toInt()
                    val bottom = Float.fromBits((secondTopLeft and 0xffffffffL).toInt()) + (secondCoordinates.size() and 0xffffffffL).toInt()
                    secondBottomRight = (bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32)
                } else {
                    secondTopLeft = 0L
                    secondBottomRight = 0L
                }
                val firstTop = Float.fromBits((firstTopLeft and 0xffffffffL).toInt())
                val firstLeft = Float.fromBits((firstTopLeft shr 32).toInt())
                val firstBottom = Float.fromBits((firstBottomRight and 0xffffffffL).toInt())
                val firstRight = Float.fromBits((firstBottomRight shr 32).toInt())
                val secondTop = Float.fromBits((secondTopLeft and 0xffffffffL).toInt())
                val secondLeft = Float.fromBits((secondTopLeft shr 32).toInt())
                val secondBottom = Float.fromBits((secondBottomRight and 0xffffffffL).toInt())
                val secondRight = Float.fromBits((secondBottomRight shr 32).toInt())
                val firstHeight = firstBottom - firstTop
                val firstWidth = firstRight - firstLeft
                val secondHeight = secondBottom - secondTop
                val secondWidth = secondRight - secondLeft
                // Overlap along each axis is clamped to zero, so separated items count as no
                // overlap rather than a negative amount.
                val overlapTop = max(firstTop, secondTop)
                val verticalOverlap = max(0.0f, min(firstBottom, secondBottom) - overlapTop)
                val overlapLeft = max(firstLeft, secondLeft)
                val horizontalOverlap = max(0.0f, min(firstRight, secondRight) - overlapLeft)
                // Items sharing at least half of either height while overlapping less than half of
                // both widths are treated as one row and ordered by left edge; e.g. tops 0 and 2,
                // heights 10, lefts 0 and 50, widths 20 give vertical overlap 8 and horizontal 0,
                // so left decides.
                return if ((verticalOverlap >= firstHeight * 0.5f || verticalOverlap >= secondHeight * 0.5f) &&
                    horizontalOverlap < firstWidth * 0.5f && horizontalOverlap < secondWidth * 0.5f
                ) {
                    compareValues(firstLeft, secondLeft)
                } else {
                    // Otherwise the top edges decide; equal tops compare as 0 with no further
                    // tie-break.
                    compareValues(firstTop, secondTop)
                }
            }
            21 -> { // stores the first four open tasks as JSON for the widget and refreshes it on change
                val context = target as FixyApp
                val tasks = p1 as List<Task>
                val homesById = p2 as Map<Any?, String>
                // today is read once, so every task in this call is judged against the same day.
                val today = DateUtilsKt.today()
                // Completed tasks are removed first, then ordered by the day-based key and a
                // second comparator, and at most four remain; an empty list yields an empty JSON
                // array.
                val top = tasks.filter { !it.isCompleted }
                    .sortedWith(compareBy<Task> { BranchFunction(today, 2)(it) as Int }.then(b_2(12)))
                    .take(4)
                val entries = top.map { t ->
                    val status = when {
                        t.isCompleted -> TaskDueStatus.DONE
                        t.waitsForVisitDate -> TaskDueStatus.WAITING_DATE
                        else -> {
                            val due = t.effectiveDueAt
                            when {
                                due <= 0L -> TaskDueStatus.WAITING_DATE
                                DateUtilsKt.dayOf(due) < today -> TaskDueStatus.OVERDUE
                                DateUtilsKt.dayOf(due) == today -> TaskDueStatus.TODAY
                                else -> TaskDueStatus.FUTURE
                            }
                        }
                    }
                    val id = t.id
                    val title = t.title
                    val statusLabel = when (status) {
                        TaskDueStatus.WAITING_DATE -> "нужна дата"
                        TaskDueStatus.OVERDUE -> "просрочено"
                        TaskDueStatus.TODAY -> "сегодня"
                        else -> {
                            val nextDue = t.nextDueAt
                            val chosenDue = (if (nextDue <= 0L) null else nextDue) ?: t.effectiveDueAt
                            if (DateUtilsKt.daysBetween(today, chosenDue) == 1) "завтра" else DateUtilsKt.formatDate(chosenDue)
                        }
                    }
                    // Blank assignee names are dropped, and the home name is shown only when more
                    // than one home is known.
                    val assignee = t.assigneeName?.takeIf { !it.isBlank() }
                    val home = homesById[t.homeId]?.takeIf { homesById.size > 1 }
                    // Missing parts are skipped, e.g. a label with no assignee and a single home
                    // produces just the label, with no separator.
                    val detail = listOfNotNull(statusLabel, assignee, home).joinToString(" · ")
                    WidgetEntry(id, title, detail, status)
                }
                val payload = JSONArray().also { arr ->
                    entries.forEach { e ->
                        arr.put(JSONObject().put("id", e.taskId).put("title", e.title).put("sub", e.subtitle).put("state", e.state.name))
                    }
                }
                // Mode 0 opens the preferences privately.
                val prefs = context.getSharedPreferences("fixy_widget", 0)
                val asString = payload.toString()
                // Writing and refreshing happen only when the JSON text differs from what is
                // stored, so an unchanged list causes no refresh; apply saves asynchronously,
                // along with the current time under updatedAt.
                if (prefs.getString("entries", null) != asString) {
                    prefs.edit().putString("entries", asString).putLong("updatedAt", System.currentTimeMillis()).apply()
                    AppGlobals.refreshWidgets(context)
                }
                return Unit
            }
            22 -> { // themed root content of the main activity
                val owner = target as MainActivity
                val left = p1 as Composer
                val right = p2 as Int
                // Bits of the change flags decide whether the body must run; when it need not, the
                // group is skipped instead, which keeps the composer's group structure intact.
                if (left.shouldExecute(right and 1, (right and 3) != 2)) {
                    val h = owner.stateHolder
                    ThemedContent(h, ComposableLambdas.themedContent, left, 56)
                } else {
                    left.skipToGroupEnd()
                }
                return Unit
            }
            23 -> { // forwards a header except Content-Length/Content-Type, joining values where allowed
                val h = target as HeaderWriter
                val name = p1 as String
                val values = p2 as List<String>
                // The two body headers are left out entirely; comparisons are case-sensitive, so
                // other spellings of those names pass through.
                if (!"Content-Length".equals(name) && !"Content-Type".equals(name)) {
                    // Headers listed in unjoinedHeaders are written once per value; the rest are
                    // written once, e.g. Cookie values [a, b] become "a; b" and another header's
                    // values [x, y] become "x,y".
                    if (HeaderRules.unjoinedHeaders.contains(name)) values.forEach { h.invoke(name, it) }
                    else h.invoke(name, values.joinToString(if ("Cookie".equals(name)) "; " else ","))
                }
                return Unit
            }
            else -> { // launches the node's block with both values and reports them as handled
                val node = target as ScrollableNode
                val x = p1 as Float
                val y = p2 as Float
                // The scroll runs as a job on the node's coroutine scope, so this call returns
                // before scrolling finishes, and the true result does not wait for it.
                JobLauncher.launchJob(node.coroutineScope(), null, null, ScrollByBlock(node, x, y, null), 3)
                return true
            }
        }
    }
}
