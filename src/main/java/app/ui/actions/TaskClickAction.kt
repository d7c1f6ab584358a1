/*
 * Packs one of sixteen click behaviours into a single no-argument function object, chosen by an
 * integer kind. The constructors only store up to four values into untyped slots, and invoke later
 * casts those slots to the types its branch needs. Most branches write Compose MutableState
 * values, launch a coroutine on the given scope, or navigate. One branch moves a work item into a
 * foreground service. Callers must pass the kind and the argument set together, because nothing
 * ties them to each other until the click runs.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState
import androidx.work.impl.foreground.SystemForegroundService

import app.fixy.home.data.ChatMessage
import app.fixy.home.data.Contractor
import app.fixy.home.data.PublicProfile
import app.fixy.home.data.SubtaskTemplate
import app.fixy.home.data.TaskItem
import app.fixy.home.data.Visit
import app.store.HomeStore
import app.ui.effects.AccessHandle
import app.core.HomeActionCoroutine

import java.util.ArrayList
import java.util.UUID

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every slot is typed Any?, so a kind paired with the wrong arguments fails with a
 * ClassCastException when invoke runs, not when the object is built.
 */
class TaskClickAction : Function0<Any?> {

    /**
     * Values 0 through 14 each select a named branch, and any other value falls through to the
     * else branch, which reads the slots as two Floats and animation objects.
     */
    @JvmField
    val kind: Int

    @JvmField
    val arg1: Any?

    @JvmField
    val arg3: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    val arg4: Any?

    constructor(scope: CoroutineScope, arg3: Any?, arg2: MutableState<*>, arg4: MutableState<*>, kind: Int) {
        // Parameter order does not follow slot names here: the second parameter goes to arg3 and
        // the third to arg2. Branches 0, 6, 7, 9 and 11 read them back accordingly.
        this.kind = kind
        this.arg1 = scope
        this.arg3 = arg3
        this.arg2 = arg2
        this.arg4 = arg4
    }

    constructor(sheetState: c2.c9_2, scope: CoroutineScope, backProgress: v0.c_2, onDismiss: Function0<*>) {
        // Kind is fixed at 13, so this constructor always produces the sheet-dismiss behaviour,
        // with the sheet state in arg2 and the dismiss callback in arg4.
        this.kind = 13
        this.arg2 = sheetState
        this.arg1 = scope
        this.arg3 = backProgress
        this.arg4 = onDismiss
    }

    constructor(arg1: Any?, arg3: Any?, arg4: Any?, arg2: MutableState<*>, kind: Int) {
        // The MutableState comes last and lands in arg2, which matches how branches 1, 2, 3 and 5
        // cast their slots.
        this.kind = kind
        this.arg1 = arg1
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg2 = arg2
    }

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, kind: Int) {
        // Positional constructor: each parameter is stored in the slot of the same number.
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    override fun invoke(): Any? {
        // Branches without their own return fall through to the final return Unit, and branch 14
        // alone returns null.
        when (kind) {
            0 -> {
                val node = arg1 as CoroutineScope
                val label = arg2 as MutableState<Any?>
                val callback = arg3 as TaskCallback
                val message = arg4 as ChatMessage
                // The label is cleared synchronously, so the UI drops it before the launched
                // coroutine starts its work.
                label.value = null
                node.launch(block = HomeActionCoroutine(callback, message, null, 4))
            }

            1 -> {
                val profile = arg1 as PublicProfile
                val otherProfile = arg3 as PublicProfile
                val fallbackName = arg4 as String
                val names = arg2 as MutableState<Any?>
                val name = profile.name
                // A blank own name such as "  " is replaced by fallbackName, but the other
                // profile's name is passed on unchanged even if blank.
                val shownName = if (!name.isBlank()) name else fallbackName
                val otherName = otherProfile.name
                names.value = Pair(shownName, otherName)
            }

            2 -> {
                val link = arg1 as String
                val context = arg3 as Context
                val options = arg4 as ArrayList<*>
                val selected = arg2 as MutableState<Any?>
                // Text that ProUtils.isUrl accepts opens externally, and anything else becomes an
                // index into options; indexOf gives -1 when the text is absent, so selected can
                // become -1.
                if (ProUtils.isUrl(link)) {
                    UiOps.openUrl(context, link)
                } else {
                    selected.value = options.indexOf(link)
                }
                return Unit
            }

            3 -> {
                val navController = arg1 as o6.x_2
                val passportId = arg3 as String
                val count = arg4 as g2.h1_2
                val dialogVisible = arg2 as MutableState<Any?>
                // With a count of 0 it navigates straight to a route of the form passport/<encoded
                // id>/<encoded "new">; any other count shows the dialog instead.
                if (count.h() == 0) {
                    o6.x_2.a(navController, "passport/" + UiOps.encodeRouteArg(passportId) + "/" + UiOps.encodeRouteArg("new"))
                } else {
                    dialogVisible.value = true
                }
                return Unit
            }

            4 -> {
                val onDone = arg1 as Function0<*>
                val picked = arg2 as ArrayList<*>
                val store = arg3 as HomeStore
                val navController = arg4 as o6.x_2
                // onDone runs first, then the store update, then the navigation call, and this
                // order holds even when nothing was picked.
                onDone.invoke()
                // An empty selection skips addItems but still navigates.
                if (!picked.isEmpty()) {
                    store.addItems(picked.toList())
                }
                o6.x_2.c(navController)
            }

            5 -> {
                val onGranted = arg1 as Function0<*>
                val callbacks = arg3 as a0.f_2
                val accessRef = arg4 as Ref.ObjectRef<*>
                val rationaleVisible = arg2 as MutableState<Any?>
                // When this check passes, both callbacks run in order. Otherwise the rationale is
                // shown and an access request is started.
                if (t7.f_2.r()) {
                    onGranted.invoke()
                    (callbacks.e as Function0<*>).invoke()
                } else {
                    rationaleVisible.value = true
                    val access = accessRef.element
                    // The ref must be filled before any click, because a null element throws an
                    // UninitializedPropertyAccessException naming "access".
                    if (access == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("access")
                    }
                    (access as AccessHandle).request.invoke()
                }
                return Unit
            }

            6 -> {
                val scope = arg1 as CoroutineScope
                val pending = arg2 as MutableState<Any?>
                val store = arg3 as HomeStore
                val result = arg4 as MutableState<*>
                // The pending value must be a String when clicked. It is read before being cleared
                // so the coroutine receives the captured text.
                val value = pending.value as String
                pending.value = null
                scope.launch(block = HomeActionCoroutine(store, value, result, null, 13))
            }

            7 -> {
                val scope = arg1 as CoroutineScope
                val isLoading = arg2 as MutableState<Any?>
                val firstState = arg3 as MutableState<*>
                val secondState = arg4 as MutableState<*>
                // The loading flag is raised before the launch, and the same state is handed to
                // the coroutine along with the two other states.
                isLoading.value = true
                scope.launch(block = androidx.lifecycle.o0_2(firstState, isLoading, secondState, null, 8))
            }

            8 -> {
                val template = arg1 as SubtaskTemplate
                val title = arg2 as MutableState<Any?>
                val firstFlag = arg3 as MutableState<Any?>
                val secondFlag = arg4 as MutableState<Any?>
                // The template's name becomes the title, and both flags are reset to false
                // together.
                title.value = template.name
                val off = false
                firstFlag.value = off
                secondFlag.value = off
            }

            9 -> {
                val scope = arg1 as CoroutineScope
                val contractor = arg3 as Contractor
                val firstState = arg2 as MutableState<*>
                val secondState = arg4 as MutableState<*>
                // Nothing changes synchronously here; all effects come from the launched
                // ContractorJob.
                scope.launch(block = ContractorJob(contractor, firstState, secondState, null, 1))
            }

            10 -> {
                val title = arg1 as String
                val key = arg2 as MutableState<Any?>
                val render = arg3 as MutableState<Any?>
                val itemsState = arg4 as MutableState<Any?>

                // The first click with a blank key only stores the title as the key. Later clicks
                // switch rendering on and append a new item.
                if ((key.value as String).isBlank()) {
                    key.value = title
                } else {
                    render.value = true
                    val current = itemsState.value as List<*>
                    val items = ArrayList<Any?>()
                    // keep only entries that already have a title
                    for (item in current) {
                        // Example: items titled "A", "" and "B" plus a new title "C" become [A, B,
                        // C].
                        if (!(item as TaskItem).title.isBlank()) {
                            items.add(item)
                        }
                    }
                    // The + operator builds a new list, so the state receives a fresh instance
                    // rather than a mutated one.
                    itemsState.value = items + TaskItem(title)
                }
                return Unit
            }

            11 -> {
                val scope = arg1 as CoroutineScope
                val visit = arg3 as Visit
                val visitState = arg2 as MutableState<*>
                val error = arg4 as MutableState<Any?>
                // The error is cleared right after launching, without waiting for the coroutine to
                // finish.
                scope.launch(block = HomeActionCoroutine(visit, visitState, null, 17))
                error.value = null
            }

            12 -> {
                val target = arg1 as c2.c9_2
                val start = arg2 as v0.c1_2
                val end = arg3 as v0.c1_2
                val current = arg4 as v0.c1_2
                // Copies the three values into fields e, f and c of the target and does nothing
                // else.
                target.e = start
                target.f = end
                target.c = current
            }

            13 -> {
                val sheetState = arg2 as c2.c9_2
                val scope = arg1 as CoroutineScope
                val backProgress = arg3 as v0.c_2
                val onDismiss = arg4 as Function0<*>

                // an expanded sheet with a partial anchor settles there instead of being dismissed
                if ((sheetState.d.g.value as c2.d9_2) == c2.d9_2.Expanded) {
                    // Only anchors that contain PartiallyExpanded take the early path. That path
                    // launches the back-progress coroutine and an a7_2 job with 0, then returns
                    // before onDismiss is wired.
                    val anchors = sheetState.d.d()
                    val partial = c2.d9_2.PartiallyExpanded
                    if (anchors.a.containsKey(partial)) {
                        scope.launch(block = TaskCoroutine(backProgress, 4) as suspend CoroutineScope.() -> Unit)
                        scope.launch(block = c2.a7_2(sheetState, null, 0))
                        return Unit
                    }
                }

                // On the dismiss path, the handler built from onDismiss is attached to the job's
                // completion, so it runs only after that job ends.
                scope.launch(block = c2.a7_2(sheetState, null, 1)).invokeOnCompletion(c2.l_2(1, onDismiss))
                return Unit
            }

            14 -> {
                val updater = arg1 as u7.l_2
                val workId = arg2 as UUID
                val foregroundInfo = arg3 as k7.l_2
                val context = arg4 as Context

                // The string form of the id is the key for the spec lookup and for both processor
                // maps.
                val workSpecId = workId.toString()
                val workSpec = updater.c.h(workSpecId)
                // No spec, or a spec whose field b passes the check, stops the call with an
                // IllegalStateException before any state is moved.
                if (workSpec == null || d9.c_2.a(workSpec.b)) {
                    throw IllegalStateException(
                        "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                    )
                }
                val processor = updater.b
                // The map transfer and wake-lock setup happen under processor.k, so other holders
                // of that lock never see the wrapper in neither map.
                synchronized(processor.k) {
                    k7.t_2.d().e(
                        l7.d_2.l,
                        "Moving WorkSpec (" + workSpecId + ") to the foreground"
                    )
                    // The wrapper moves from map g to map f only if present. When it is absent,
                    // the wake lock and service start are skipped, but the notify intent below is
                    // still sent.
                    val wrapper = processor.g.remove(workSpecId) as l7.c0_2?
                    if (wrapper != null) {
                        // The wake lock is created and acquired only while processor.a is null, so
                        // repeated calls reuse the first one.
                        if (processor.a == null) {
                            val wakeLock = u7.i.a(processor.b, "ProcessorForegroundLck")
                            processor.a = wakeLock
                            wakeLock.acquire()
                        }
                        processor.f.put(workSpecId, wrapper)
                        val intent = s7.a_2.b(
                            processor.b,
                            qd.m_2.P(wrapper.a_3),
                            foregroundInfo
                        )
                        processor.b.startForegroundService(intent)
                    }
                }
                // The a and b fields of this id are sent as KEY_WORKSPEC_ID and KEY_GENERATION.
                val generationalId = qd.m_2.P(workSpec)
                val tag = s7.a_2.W
                // The ACTION_NOTIFY intent also carries the notification id, service type and
                // notification taken from foregroundInfo's a, b and c fields.
                val service = Intent(context, SystemForegroundService::class.java).apply {
                    this.action = "ACTION_NOTIFY"
                    putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
                    putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
                    putExtra("KEY_NOTIFICATION", foregroundInfo.c)
                    putExtra("KEY_WORKSPEC_ID", generationalId.a)
                    putExtra("KEY_GENERATION", generationalId.b)
                }
                context.startService(service)
                return null
            }

            else -> {
                val start = arg1 as Float
                val holder = arg2 as v0.d0_2
                val end = arg3 as Float
                val spec = arg4 as v0.c0_2
                // rebuild the animation only when the bounds changed
                if (start != holder.a || end != holder.b) {
                    holder.a = start
                    holder.b = end
                    // The holder gets a new object built from spec and the new bounds, and its
                    // flags are set. Repeating a click with the same bounds, such as 0f and 1f,
                    // leaves the holder untouched.
                    holder.d = v0.j1_2(spec, v0.d_2.k, start, end, null)
                    holder.U.b.value = true
                    holder.e = false
                    holder.f = true
                }
                return Unit
            }
        }
        return Unit
    }
}
