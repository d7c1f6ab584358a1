/*
 * Acts as a one-argument function: kind picks the branch and value is the single Long that every
 * branch uses. Kinds 0, 1 and 5 pass value into drawing or styling calls. Kind 2 turns a Task into
 * a sort rank, using value as the day number that counts as TODAY. Kind 3 returns value. Kind 4
 * runs a frame callback with value, and every other kind adds an entry to a receiver.
 */
package app.ui.actions

import app.fixy.home.data.Task
import tasks.TaskDates
import tasks.TaskStatus

class BranchFunction(@JvmField val value: Long, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as f3.d_2
                // Offset(ширина, 0f), упакованный в Long.
                val end = (Float.fromBits((scope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (0xffffffffL and 0f.toRawBits().toLong())
                // The stroke width never drops below 1f: a Y(0.5f) result of 0.4f becomes 1f,
                // while 2f passes through.
                val px = scope.Y(0.5f)
                val strokeWidth = if (px < 1f) 1f else px
                f3.d_2.O(scope, value, 0L, end, strokeWidth, 0, 496)
                return Unit
            }
            1 -> {
                val scope = p1 as f3.d_2
                // start keeps the high half of scope.d() and zeroes the low half, while end
                // rebuilds both halves, so halves of 100f and 40f give a start of (100f, 0f) and
                // an end of (100f, 40f).
                val start = (Float.fromBits((scope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (0f.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.d() shr 32).toInt())
                val height = Float.fromBits((scope.d() and 0xffffffffL).toInt())
                // Offset(ширина, высота), упакованный в Long.
                val end = (0xffffffffL and height.toRawBits().toLong()) or (width.toRawBits().toLong() shl 32)
                val px = scope.Y(0.5f)
                val strokeWidth = if (px < 1f) 1f else px
                f3.d_2.O(scope, value, start, end, strokeWidth, 0, 496)
                return Unit
            }
            2 -> {
                val task = p1 as Task
                val status: TaskStatus
                // Completion is checked first, so a completed task is DONE even if it waits for a
                // visit date or is past due.
                if (task.isCompleted) {
                    status = TaskStatus.DONE
                } else if (task.waitsForVisitDate) {
                    status = TaskStatus.WAITING_DATE
                } else {
                    val effectiveDueAt = task.effectiveDueAt
                    // A non-positive effective due time is treated like a missing date. Otherwise
                    // its day number is compared with value: with value 200, day 199 gives
                    // OVERDUE, 200 gives TODAY and 201 gives FUTURE.
                    status = if (effectiveDueAt <= 0L) {
                        TaskStatus.WAITING_DATE
                    } else if (TaskDates.dayNumber(effectiveDueAt) < value) {
                        TaskStatus.OVERDUE
                    } else if (TaskDates.dayNumber(effectiveDueAt) == value) {
                        TaskStatus.TODAY
                    } else {
                        TaskStatus.FUTURE
                    }
                }
                // Порядок сортировки по ordinal статуса.
                return when (status.ordinal) {
                    // The rank depends only on the ordinal, so reordering TaskStatus constants
                    // changes the sort order; ordinal 2 ranks first with 0 and ordinal 0 ranks
                    // last with 4.
                    0 -> 4
                    1 -> 3
                    2 -> 0
                    3 -> 1
                    4 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Returns the stored Long without reading or casting the argument.
            3 -> return value
            4 -> {
                // Вызывает колбэк кадра и возобновляет ожидающую корутину его результатом или ошибкой.
                val awaiter = p1 as g2.b_2
                val onFrame = awaiter.b
                // Nothing runs unless both the callback and the continuation are present.
                // runCatching captures any throwable from the callback, so the continuation
                // resumes with a failure instead of the error escaping invoke.
                if (onFrame != null) {
                    val cont = awaiter.a
                    if (cont != null) {
                        val result = runCatching { onFrame.invoke(value) }
                        cont.resumeWith(result)
                    }
                }
                return Unit
            }
            5 -> {
                val cacheScope = p1 as a3.e_2
                // Halves the float in the high 32 bits of cacheScope.a.d(), so 48f gives a radius
                // of 24f.
                val radius = Float.fromBits((cacheScope.a.d() shr 32).toInt()) / 2f
                val outline = x1.y0_2.q(cacheScope, radius)
                val colorFilter = d3.m_2(value, 5)
                return cacheScope.b(c2.da_2(radius, outline, colorFilter, 2))
            }
            else -> {
                val receiver = p1 as e4.z_2
                val key = x1.p0_2.c
                val handle = m1.a0_2.Cursor
                val anchor = x1.n0_2.Middle
                receiver.a(key, x1.o0_2(handle, value, anchor, true))
                return Unit
            }
        }
    }
}
