/*
 * Runs one of many unrelated small actions behind a single invoke() entry point, selected by an
 * integer tag fixed at construction. The two operands b and c_3 are untyped and are cast to
 * whatever types the chosen case expects. The tasks include building a name-to-index map with
 * duplicate detection, launching coroutines, removing accessibility and Firebase auth listeners,
 * walking a packed hash-set layout, trimming a state-held list under a lock, sending a
 * text-classification PendingIntent, locating an object in a slot table, and computing packed
 * handle offsets. No state is shared between cases beyond the operands themselves.
 */
package be

import app.adapter.s1_2
import ad.g0_2
import ad.j0_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification
import app.ui.actions.g9
import app.ui.compose.a7_2
import app.ui.compose.c9_2
import app.ui.compose.d9_2
import app.ui.compose.jb_2
import com.google.firebase.auth.FirebaseAuth
import d2.r0_2
import d2.u0_2
import runtime.c2_2
import runtime.u1_2
import h1.a1_2
import ui.state.savers.m0_2
import java.util.ArrayList
import java.util.LinkedHashMap
import app.text.builder.i0_2
import s0.k0_2
import u3.c1_2
import x1.n1_2
import x1.p1_2
import x1.w0_2
import x1.x0_2
import x1.y0_2

/**
 * The tag a alone selects the case in invoke(). Any operand whose runtime type does not match that
 * case's casts fails with ClassCastException only when invoke() runs, not at construction.
 */
class n_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c_3: Any?) : nc.a_2 {

    /**
     * Fixes tag 28, so invoke() starts block in scope with UNDISPATCHED start. The cast to ec.i
     * happens here, so a block that is not an ec.i fails at construction instead of at invoke().
     */
    constructor(scope: g0_2, block: nc.c_2) : this(28, scope, block as ec.i)

    /**
     * Fixes tag 14. flag is accepted but never stored or read.
     */
    constructor(owner: o6.k_2, entry: o6.i, flag: Boolean) : this(14, owner, entry)

    /**
     * Cases that only have side effects return yb.z_2.a. The others return a value computed from b
     * and c_3.
     */
    override fun invoke(): Any? {
        when (a) {
            0 -> {
                val descriptor = b as xd.g_2
                val json = c_3 as ae.c_2
                val map: MutableMap<String, Int> = LinkedHashMap()
                o_2.o(json, descriptor)
                val count = descriptor.f()
                for (index in 0 until count) {
                    val annotations = ArrayList<Any?>()
                    for (annotation in descriptor.h(index)) {
                        if (annotation is ae.u_2) {
                            annotations.add(annotation)
                        }
                    }
                    val namesAnnotation = (if (annotations.size == 1) annotations[0] else null) as ae.u_2?
                    if (namesAnnotation != null) {
                        val names = namesAnnotation.names()
                        if (names != null) {
                            for (name in names) {
                                // The role word only changes the error text: "enum value" when the
                                // descriptor kind is xd.j_2.c, otherwise "property".
                                val role = if (descriptor.e() == xd.j_2.c) "enum value" else "property"
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + role + " " + descriptor.g(index) +
                                            " is already one of the names for " + role + " " +
                                            descriptor.g((zb.y_2.w(name, map) as Number).toInt()) + " in " + descriptor
                                    throw m_2(message)
                                }
                                map[name] = index
                            }
                        }
                    }
                }
                // An empty map is not returned as is; zb.t_2.a is returned in its place.
                return if (map.isEmpty()) zb.t_2.a else map
            }
            // The a7_2 coroutine is launched only when the sheet's predicate accepts
            // PartiallyExpanded. The case returns true either way.
            1 -> {
                val sheetState = b as c9_2
                val scope = c_3 as g0_2
                if (sheetState.d.d.invoke(d9_2.PartiallyExpanded) as Boolean) {
                    j0_2.z(scope, null, null, a7_2(sheetState, null, 7), 3)
                }
                return true
            }
            // Undoes listener registration: the accessibility-state listener always, the
            // touch-exploration listener only if set, and the services listener only when it is
            // set and SDK_INT is 33 or higher.
            2 -> {
                val listener = b as u0_2
                val accessibilityManager = c_3 as AccessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.d
                if (touchListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchListener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.e
                    if (servicesListener != null) {
                        r0_2.b(accessibilityManager, c.r_2.m(servicesListener))
                    }
                }
                return yb.z_2.a
            }
            // Launches the d2.v_2 coroutine for state in scope and always returns true.
            3 -> {
                val scope = b as g0_2
                val state = c_3 as jb_2
                j0_2.z(scope, null, null, d2.v_2(state, null, 0), 3)
                return true
            }
            4 -> {
                val first = b as k8.f_2
                val second = c_3 as kotlin.jvm.internal.f_2
                return q8.d_2.s(yb.j_2(first, second))
            }
            // Reads the current value and the owner's current styles, combines them through q_2,
            // and builds a new g1.g_2 from all three. Case 10 follows the same steps with i1
            // types.
            5 -> {
                val state = b as g2.x_2
                val owner = c_3 as g1.v_2
                val value = state.getValue() as g1.f_2
                val styles = owner.d.f.getValue() as tc.g_2
                val pair = q_2(styles, value)
                return g1.g_2(owner, value, pair)
            }
            // The callback fires only when the counter held by holder.a reads exactly 0. Any other
            // count makes this a no-op.
            6 -> {
                val holder = b as t7.m_2
                val callback = c_3 as u1_2
                if ((holder.a as q2.a_2).get() == 0) {
                    callback.invoke()
                }
                return yb.z_2.a
            }
            // Visits every live element of an open-addressed set whose metadata packs eight
            // one-byte slot markers into each Long. If metadata has fewer than 2 entries,
            // lastIndex is negative and nothing is visited.
            7 -> {
                val set = b as k0_2
                val consumer = c_3 as g2.p_2
                val elements = set.b
                val metadata = set.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slots = metadata[groupIndex]
                        // Skip metadata groups whose eight slots are all empty or deleted.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte below 128 (top bit clear) marks an occupied slot. Its
                                // element sits at groupIndex*8+slot, so slot 3 of group 2 reads
                                // elements[19].
                                if ((slots and 0xffL) < 128L) {
                                    consumer.z(elements[(groupIndex shl 3) + slot])
                                }
                                // Shifts the next slot's marker byte into the low position.
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
                return yb.z_2.a
            }
            8 -> {
                // Removes authStateListener from the FirebaseAuth instance held in holder.b.
                val holder = b as s1_2
                val authStateListener = c_3 as ga.a_2
                (holder.b as FirebaseAuth).removeAuthStateListener(authStateListener)
                return yb.z_2.a
            }
            // Builds an a1_2 for owner and extras with the empty map zb.t_2.a.
            9 -> {
                val owner = b as t2.f_2
                val extras = c_3 as t2.c_2
                val emptyMap = zb.t_2.a
                return a1_2(owner, emptyMap, extras)
            }
            10 -> {
                val state = b as g2.x_2
                val owner = c_3 as i1.b0_2
                val value = state.getValue() as i1.p_2
                val styles = (owner.d.f as h1.k0_2).getValue() as tc.g_2
                val pair = q_2(styles, value)
                return i1.q_2(owner, value, pair)
            }
            11 -> {
                val segments = b as ArrayList<*>
                val url = c_3 as ib.g0_2
                val urlString = url.f
                var path = ""
                if (!segments.isEmpty()) {
                    val start = wc.j_2.V(urlString, '/', url.U.a.length + 3, 4)
                    if (start != -1) {
                        val end = wc.j_2.X(urlString, charArrayOf('?', '#'), start, false)
                        path = if (end == -1) {
                            urlString.substring(start)
                        } else {
                            urlString.substring(start, end)
                        }
                    }
                }
                return path
            }
            // Turns each chunk produced by zb.l_2.C0 into one map entry: element 0 is the key and
            // element 1 the value. A later duplicate key overwrites the earlier value. The map is
            // sized to at least 16 and replaces holder.b wholesale.
            12 -> {
                val holder = b as ja.b_2
                val chunks: ArrayList<*> = zb.l_2.C0(c_3 as ArrayList<*>, 2, 2)
                val expectedSize = zb.z_2.u(zb.m_2.E(chunks, 10))
                val capacity = if (expectedSize < 16) 16 else expectedSize
                val map = LinkedHashMap<Any?, Any?>(capacity)
                val size = chunks.size
                var index = 0
                while (index < size) {
                    val chunk = chunks[index]
                    index++
                    val pair = chunk as List<*>
                    map[pair[0]] = pair[1]
                }
                holder.b = map
                return yb.z_2.a
            }
            // Writes to state only when m0_2.b reports the b fields unequal or the c fields
            // differ, so equal values cause no state write.
            13 -> {
                val value = b as m4.w
                val state = c_3 as g2.a1_2
                if (!m0_2.b(value.b, (state.getValue() as m4.w).b) || value.c != (state.getValue() as m4.w).c) {
                    state.setValue(value)
                }
                return yb.z_2.a
            }
            // Under the lock owner.a, keeps only the items before the first one equal to entry, so
            // entry and everything after it are dropped. Example: [A,B,C] with entry B becomes
            // [A]. If entry is absent, the whole list is kept.
            14 -> {
                val owner = b as o6.k_2
                val entry = c_3 as o6.i
                synchronized(owner.a) {
                    val stateFlow = owner.b
                    val current = stateFlow.getValue() as Iterable<*>
                    val kept = ArrayList<Any?>()
                    for (item in current) {
                        if (item as o6.i == entry) {
                            break
                        }
                        kept.add(item)
                    }
                    stateFlow.h(null, kept)
                }
                return yb.z_2.a
            }
            15 -> {
                (b as p6.m_2).e(c_3 as o6.i, false)
                return yb.z_2.a
            }
            // Builds an error message from the counted digits and the format's b() text.
            16 -> {
                val digitCount = b as kotlin.jvm.internal.y_2
                val format = c_3 as qd.f_2
                return "Only found " + digitCount.a + " digits in a row, but need to parse " + format.b()
            }
            // Invokes the function in c_3 and stores its result in the holder's field a.
            17 -> {
                (b as kotlin.jvm.internal.a0_2).a = (c_3 as nc.a_2).invoke()
                return yb.z_2.a
            }
            // Invokes the c_3 function, passes the result as a u3.w to b0 on the t1.d_2, packs it
            // with i0_2.p, and wraps it in t4.j_2.
            18 -> {
                val packed = i0_2.p((b as t1.d_2).b0((c_3 as nc.a_2).invoke() as u3.w))
                return t4.j_2(packed)
            }
            19 -> {
                val owner = b as p1.d_2
                val request = c_3 as p1.g_2
                owner.d.invoke(request)
                return yb.z_2.a
            }
            // The request code is the text's hashCode, or 0 when the text is null, so different
            // texts get distinct PendingIntents. FLAG_UPDATE_CURRENT refreshes the intent when the
            // codes match.
            20 -> {
                val context = b as Context
                val textClassification = c_3 as TextClassification
                val text = textClassification.getText()
                val pendingIntent = PendingIntent.getActivity(context, text?.hashCode() ?: 0, textClassification.getIntent(), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                // On SDK 34 and above, the intent is sent with an options bundle and a
                // CanceledException is only logged. Below 34, send() has no catch, so that
                // exception propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(com.google.android.gms.cloudmessaging.a_2.d(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                } else {
                    pendingIntent.send()
                }
                return yb.z_2.a
            }
            21 -> {
                (b as cd.l_2).h(c_3)
                return yb.z_2.a
            }
            // Scans slot-table groups in order, checking each group's node before its slots. A
            // match is identity with target or with the a() of a c2_2 wrapper. The first hit is
            // recorded as a group/slot location, with a null slot when the group's node matched.
            22 -> {
                val owner = b as v2.d_2
                val target = c_3
                val composition = owner.a
                val slotTable = composition.c
                var location: v2.i? = null
                val reader = slotTable.f()
                try {
                    var group = 0
                    // Find the first group whose node or one of whose slots holds the target.
                    search@ while (group < slotTable.b) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            if (node === target || (node as? c2_2)?.a() === target) {
                                location = v2.i(group, null)
                                break
                            }
                        }
                        val groups = reader.b
                        val slotStart = j2.j_2.b(groups, group)
                        val nextGroup = group + 1
                        // Group records are five ints long, and entry 4 of the next record is its
                        // slot start. Subtracting this group's start gives the slot count; the
                        // last group uses reader.e as its end.
                        val slotCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - slotStart
                        var slot = 0
                        while (slot < slotCount) {
                            val item = reader.h(group, slot)
                            if (item === target || (item as? c2_2)?.a() === target) {
                                location = v2.i(group, slot)
                                break@search
                            }
                            slot++
                        }
                        group = nextGroup
                    }
                } finally {
                    // The reader is closed even if the scan throws. The path lookup below opens
                    // and closes its own reader for the same reason.
                    reader.c()
                }
                // When found, the group path is appended to composition.J(). Otherwise the path is
                // zb.s_2.a. The result also carries composition.C.
                val path = if (location != null) {
                    val groupIndex = location.a
                    val slotIndex = location.b
                    val pathReader = slotTable.f()
                    val groupPath = try {
                        i0_2.t(pathReader, groupIndex, slotIndex)
                    } finally {
                        pathReader.c()
                    }
                    zb.l_2.k0(composition.J(), groupPath)
                } else {
                    zb.s_2.a
                }
                val isComposing = composition.C
                return v2.a_2(path, isComposing)
            }
            23 -> {
                val serialName = b as String
                val serializer = c_3 as vd.f_2
                // Builds a descriptor for serialName with kind xd.c_2.d, no type parameters, and a
                // vd.e_2 wrapping serializer.
                return r.a0_2.k(serialName, xd.c_2.d, arrayOf<xd.g_2>(), vd.e_2(serializer, 0))
            }
            24 -> {
                val regex = b as wc.h_2
                val input = c_3 as CharSequence
                val matcher = regex.a.matcher(input)
                // Creates a matcher over the whole input and matches it from index 0.
                return q9.a_2.a(matcher, 0, input)
            }
            25 -> {
                val node = b as x0.o_2
                val scope = c_3 as w3.h0_2
                // Recomputes node.j0 by passing the scope's d() size, its layout direction, and
                // the scope itself to node.e0.a.
                node.j0 = node.e0.a(scope.a.d(), scope.getLayoutDirection(), scope)
                return yb.z_2.a
            }
            26 -> {
                (b as kotlin.jvm.internal.a0_2).a = w3.l_2.h(c_3 as x0.k0_2, c1_2.a)
                return yb.z_2.a
            }
            // Starts from the unspecified offset and replaces it only when a selection exists and
            // a handle is set. Switch-map index 1 positions from selection.a and index 2 from
            // selection.b. Index 3 throws IllegalStateException, and any other index throws
            // ad.y_2.
            27 -> {
                val manager = b as w0_2
                val size = ((c_3 as g2.a1_2).getValue() as t4.l_2).a
                // Packed offset with both coordinates unspecified.
                var offset = 9205357640488583168L
                val selection = manager.f()
                if (selection != null) {
                    val handle = manager.e()
                    val handleIndex = if (handle == null) -1 else x0_2.`$SwitchMap$m1$a0_2`[handle.ordinal]
                    if (handleIndex != -1) {
                        when (handleIndex) {
                            1 -> offset = y0_2.r(manager, size, selection.a)
                            2 -> offset = y0_2.r(manager, size, selection.b)
                            3 -> throw IllegalStateException("SelectionContainer does not support cursor")
                            else -> throw ad.y_2()
                        }
                    }
                }
                return c3.b_2(offset)
            }
            // The case selected by the first secondary constructor.
            28 -> {
                val scope = b as g0_2
                val block = c_3 as ec.i
                j0_2.z(scope, null, ad.h0_2.UNDISPATCHED, g9(block as nc.c_2, null), 1)
                return yb.z_2.a
            }
            else -> {
                // Used for every tag not matched above. Produces a packed offset only when there
                // is a drag position, non-empty text, a handle, a layout result, and an annotated
                // string. Otherwise the unspecified offset is returned.
                val node = b as n1_2
                val size = ((c_3 as g2.a1_2).getValue() as t4.l_2).a
                // Packed offset with both coordinates unspecified.
                var offset = 9205357640488583168L
                val dragPosition = node.i()
                if (dragPosition != null) {
                    val position = dragPosition.a
                    val text = node.m()
                    if (text != null && text.b.length != 0) {
                        val handle = node.r.getValue() as m1.a0_2?
                        val handleIndex = if (handle == null) -1 else p1_2.`$SwitchMap$m1$a0_2`[handle.ordinal]
                        if (handleIndex != -1) {
                            val packedSelection: Long
                            // Handle indices 1 and 2 read the high 32 bits of node.n().b, index 3
                            // reads the low 32 bits, and any other index throws ad.y_2.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    throw ad.y_2()
                                }
                                packedSelection = node.n().b and 0xffffffffL
                            } else {
                                packedSelection = node.n().b shr 32
                            }
                            val textOffset = packedSelection.toInt()
                            val layoutState = node.d
                            if (layoutState != null) {
                                val layoutResult = layoutState.d()
                                if (layoutResult != null) {
                                    val currentState = node.d
                                    if (currentState != null) {
                                        val annotatedString = currentState.a.a
                                        if (annotatedString != null) {
                                            // Maps the text offset through node.b.n and clamps it
                                            // into 0..text length, so an out-of-range offset still
                                            // finds a line.
                                            val clampedOffset = q9.a_2.f(node.b.n(textOffset), 0, annotatedString.b.length)
                                            val dragX = Float.fromBits((layoutResult.d(position) shr 32).toInt())
                                            val textLayout = layoutResult.a
                                            val paragraphs = textLayout.b
                                            val line = paragraphs.d(clampedOffset)
                                            val lineLeft = textLayout.e(line)
                                            val lineRight = textLayout.f(line)
                                            // Clamps the drag x into the line's horizontal span,
                                            // taking min and max so that either ordering of
                                            // lineLeft and lineRight works.
                                            val clampedX = q9.a_2.e(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // Accepts the clamped x when size equals 0L per
                                            // t4.l_2.a, or when the drag is at most half of size's
                                            // high 32 bits away. Example: half is 100, dragX is
                                            // 350, line right is 300, so the distance is 50 and x
                                            // becomes 300.
                                            if (t4.l_2.a(size, 0L) ||
                                                !(Math.abs(dragX - clampedX) > ((size shr 32).toInt() / 2).toFloat())
                                            ) {
                                                val lineTop = paragraphs.f(line)
                                                // The y coordinate is the vertical midpoint between
                                                // the line's f() top and b() bottom values.
                                                val centerY = (paragraphs.b(line) - lineTop) / 2 + lineTop
                                                val xBits = clampedX.toRawBits().toLong()
                                                // Packs x into the high 32 bits and y into the low
                                                // 32 bits, both as raw float bits.
                                                offset = (centerY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return c3.b_2(offset)
            }
        }
    }
}
