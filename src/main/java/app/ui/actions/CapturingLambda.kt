/*
 * Runs one of several four-argument bodies chosen by kind, after casting captured and the
 * arguments to the types that body expects. Kinds 0 to 4 each have their own branch, and any other
 * kind forwards all four arguments to a function held in captured. Kind 3 returns a Typeface, and
 * every other branch ends with yb.z_2.a. Pairing captured or an argument with the wrong kind
 * throws ClassCastException.
 */
package app.ui.actions

import android.graphics.Typeface
import app.fixy.home.data.TaskHistory
import java.util.ArrayList

class CapturingLambda(val captured: Any?, val kind: Int) : nc.g_2 {
    override fun d(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (kind) {
            0 -> {
                // The second argument indexes the captured list, so an index outside the list
                // throws, and the element there must be a String.
                val arr = captured as ArrayList<*>
                HomeComposables.page(
                    arr.get(second as Int) as String,
                    third as g2.h0_2,
                    0
                )
            }
            1 -> {
                val onSelect = captured as nc.c_2
                val visit = first as TaskHistory
                val modifier = second as w2.q_2
                val i = third as g2.h0_2
                val changed = fourth as Int
                var o: Int
                // A bit group is filled in only when the caller left it zero: 0x6 describes visit
                // and 0x30 describes modifier, set to 0x4 or 0x20 when i.g is true and to 0x2 or
                // 0x10 otherwise; changed = 0 with both checks false gives 0x12.
                if (changed and 0x6 == 0) {
                    o = (if (i.g(visit)) 0x4 else 0x2) or changed
                } else {
                    o = changed
                }
                if (changed and 0x30 == 0) o = o or if (i.g(modifier)) 0x20 else 0x10

                // The second argument is false only when the masked bits equal 0x92, as with
                // changed = 0x80 and both checks false, and then W runs instead.
                if (i.T(o and 1, (o and 0x93) != 0x92)) {
                    val visitFlags = o and 0xe
                    val invalid = i.g(onSelect) or (visitFlags == 4)
                    var lambda = i.Q()
                    // The HomeScreenContent9 object is reused unless onSelect reports true,
                    // visitFlags is 4, or Q returns the g2.k_2.a marker.
                    if (invalid || lambda === g2.k_2.a) {
                        lambda = HomeScreenContent9(onSelect, visit, 1)
                        i.m0(lambda)
                    }

                    val inset = 7f
                    // visitFlags is combined with 0xc00, so a value of 4 is passed as 0xc04.
                    StateUtils.historyEntry(
                        visit,
                        lambda as nc.a_2,
                        d1.c_2.G(
                            modifier,
                            0.0f,
                            inset,
                            inset,
                            0.0f,
                            9
                        ),
                        StateUtils.defaultContent,
                        i,
                        visitFlags or 0xc00,
                        0
                    )
                } else {
                    i.W()
                }
                return yb.z_2.a
            }
            2 -> {
                val arr = captured as q2.e_2
                val scope = first as g1.h_2
                val i = third as g2.h0_2
                var o = fourth as Int
                if (o and 0x6 == 0) o = o or if (i.g(scope)) 0x4 else 0x2
                if (i.T(o and 1, (o and 0x83) != 0x82)) {
                    arr.invoke(scope, i, Integer.valueOf(o and 0xe))
                } else {
                    i.W()
                }
                return yb.z_2.a
            }
            3 -> {
                val arr = captured as p4.c_2
                val family = first as l4.j_2
                val weight = second as l4.u_2
                val style = third as l4.o_2
                val synthesis = fourth as l4.p_2

                val loader: l4.i = arr.e
                val familyLoaded = (loader as l4.k_2).b(family, weight, style.a, synthesis.a)
                val loading: Typeface

                // A result that is not l4.c0_2 is wrapped together with the previous arr.W, and
                // the wrapper becomes the new arr.W, so these loads chain onto one holder.
                if (familyLoaded !is l4.c0_2) {
                    val holder = t7.s_2(familyLoaded, arr.W)
                    arr.W = holder
                    loading = holder.d as Typeface
                } else {
                    loading = familyLoaded.a as Typeface
                }

                return loading
            }
            4 -> {
                val arr = captured as x1.w0_2

                val isStartHandle = first as Boolean
                val coordinates = second as u3.w
                val position = third as c3.b_2
                val adjustment = fourth as x1.z_2

                // Each long packs x in its high 32 bits and y in its low 32 bits, and the halves
                // of the position are raw Float bits.
                val size = coordinates.m()
                var boundX = (size shr 32).toInt().toFloat()
                var boundY = (size and 0xffffffffL).toInt().toFloat()
                var offset = position.a
                val xBits = (offset shr 32).toInt()
                val yBits = (offset and 0xffffffffL).toInt()

                val inside = 0.0f <= Float.fromBits(xBits) && Float.fromBits(xBits) <= boundX &&
                        0.0f <= Float.fromBits(yBits) && Float.fromBits(yBits) <= boundY

                if (!inside) {
                    // Clamp the position into the layout bounds
                    if (Float.fromBits(xBits) < 0.0f) {
                        boundX = 0.0f
                    } else if (!(Float.fromBits(xBits) > boundX)) {
                        boundX = Float.fromBits(xBits)
                    }
                    if (Float.fromBits(yBits) < 0.0f) {
                        boundY = 0.0f
                    } else if (!(Float.fromBits(yBits) > boundY)) {
                        boundY = Float.fromBits(yBits)
                    }
                    offset = (boundX.toRawBits().toLong() shl 32) or (boundY.toRawBits().toLong() and 0xffffffffL)
                }

                val pos = arr.a(coordinates, offset)

                // Both halves NaN marks an unspecified position
                if ((0x7fffffff7fffffffL and pos) != 9205357640488583168L) {
                    arr.k(isStartHandle)
                    arr.t = null
                    arr.n(pos, 9205357640488583168L, false, adjustment)
                    b3.w.a(arr.h)
                    arr.x = false
                    arr.o()
                    arr.u = true
                }
                return yb.z_2.a
            }
            else -> {
                // Every kind other than 0 to 4 lands here, including negative ones, and the
                // forwarded call's result is discarded.
                val arr: g2.s2_2 = captured as g2.a1_2
                val start = first as c3.b_2
                val startValue = second as Float
                val end = third as c3.b_2
                val endValue = fourth as Float
                (arr.getValue() as nc.g_2).d(start, startValue, end, endValue)
            }
        }
        return yb.z_2.a
    }
}
