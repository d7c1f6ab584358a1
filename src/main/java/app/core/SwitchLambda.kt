/*
 * Bundles many small callbacks into one Function1 that picks its behaviour from the integer kind.
 * Each branch casts the stored target, and often the argument, to the type that branch expects,
 * then calls into it. Most branches return Unit, but some return a Boolean, a Float, the callee's
 * result or a new CleanupAction. Branches 19 and 21 run the same drag-scroll routine on different
 * types: deltas under half a pixel build up as pending scroll, and only the part that was actually
 * applied is reported as consumed.
 */
package app.core

import app.fixy.home.data.TaskHistory
import app.ui.actions.TaskPaymentAction
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.pipeline.Expression
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The target must match the type that kind's branch casts to, or invoke throws ClassCastException.
 */
class SwitchLambda(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    // Snap-fling handler; the second argument is not kept
    constructor(snapAdapter: i1.g0_2, ignored: z0.t1_2) : this(snapAdapter, 28)

    /**
     * Any kind outside 0 to 27, including the 28 set by the secondary constructor, falls to the
     * else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Ignores the argument and returns the stored target unchanged.
        0 -> target
        1 -> {
            val name = p1 as String
            val launcher = target as d.j_2
            launcher.a(name)
            Unit
        }
        2 -> {
            (target as ConfigBlock).invoke(p1)
            Unit
        }
        3 -> {
            val param = target as ad.o1_2
            param.Y()
            Unit
        }
        4 -> {
            val value = p1 as Throwable?
            val param = target as ad.i2_2
            val logger = ab.p0_2.a
            // A null throwable means the job finished without error, so the request is ended with
            // Y() instead of being cancelled with a wrapped cause.
            if (value != null) {
                logger.h("Cancelling request because engine Job failed with error: $value")
                param.cancel(ad.j0_2.a("Engine failed", value))
            } else {
                logger.h("Cancelling request because engine Job completed")
                param.Y()
            }
            Unit
        }
        5 -> {
            val param = target as ad.w0_2
            param.a()
            Unit
        }
        6 -> {
            val param = target as ad.g2_2
            param.cancel(null)
            Unit
        }
        7 -> {
            val param = target as b3.q_2
            param.b(8, false, true)
            Unit
        }
        8 -> {
            val param = target as g2.g1_2
            // Returns a Boolean rather than Unit: true only when h() is strictly above 1.
            param.h() > 1f
        }
        9 -> {
            val value = p1 as TaskHistory
            val param = target as ad.g0_2
            ad.j0_2.z(param, null, null, TaskPaymentAction(value, null, 3), 3)
            Unit
        }
        10 -> {
            val listener = p1 as c3.b_2
            val param = target as c2.r1_2
            ad.j0_2.z(param.E0(), null, null, c2.o1_2(param, listener, null, 1), 3)
            Unit
        }
        11 -> {
            val pair = target as Pair<*, *>
            e4.x_2.c(p1 as e4.z_2, pair.first as String)
            Unit
        }
        12 -> {
            val oldSize = target as v0.c_2
            // d() is read as a Number and converted to Float before being used for both
            // measurements.
            val floatValue = (oldSize.d() as Number).toFloat()
            val layer = p1 as d3.l0_2
            val scaled = c2.f7_2.d(layer, floatValue)
            val base = c2.f7_2.e(layer, floatValue)
            // A zero base would divide by zero, so the ratio falls back to 1; for example, scaled
            // 6 and base 3 give 2.
            layer.i(if (base != 0f) scaled / base else 1.0f)
            layer.p(c2.f7_2.c)
            Unit
        }
        13 -> {
            val param = target as c2.t6_2
            param.show()
            // After show(), returns a CleanupAction of kind 2 around the same object instead of
            // Unit.
            CleanupAction(param, 2)
        }
        14 -> {
            val value = p1 as MutableDocument
            val param = target as Expression.Constant
            Expression.Constant.a(param, value)
        }
        15 -> {
            val vector = target as h2.e_2
            val items = vector.a
            val count = vector.c
            // Only the first c slots of the backing array a are visited; entries past that count
            // are not read.
            for (i in 0 until count) {
                (items[i] as u3.r0_2).c()
            }
            Unit
        }
        16 -> CleanupAction(target, 6)
        17 -> {
            val receiver = p1 as e4.z_2
            val progress = target as d2.n0_2
            // progress.invoke() is read twice, and nothing is sent unless the first read is above
            // zero.
            if (progress.invoke() > 0f) {
                receiver.a(e4.v_2.c, e4.i(progress.invoke(), tc.d_2(1.0f)))
            }
            Unit
        }
        18 -> {
            val value = p1 as Int
            val param = target as f1.l_2
            // Branches 18 and 20 return the callee's result rather than Unit.
            param.G(value, param.e)
        }
        19 -> {
            val param = target as f1.w
            // The delta is negated on entry and the consumed amount is negated on return, so the
            // caller keeps its own sign.
            var pixels = -(p1 as Float)
            var consumed = 0f
            // Negative deltas need d() and positive ones need b(); zero always passes. If the
            // check fails, 0 is returned.
            if ((!(pixels < 0f) || param.d()) && (!(pixels > 0f) || param.b())) {
                // Pending scroll should be within half a pixel on entry. A larger leftover is
                // reported, but the code carries on.
                if (!(abs(param.h) <= 0.5f)) {
                    c1.b_2.c("entered drag with non-zero pending scroll")
                }
                param.d = true
                // Sub-pixel deltas build up in h across calls until they round to at least one
                // whole pixel.
                param.h += pixels
                if (abs(param.h) > 0.5f) {
                    val pending = param.h
                    // Math.round on a Float gives an Int; for example, a pending 2.6 becomes 3.
                    val round = Math.round(pending)
                    val next = (param.f.value as f1.o_2).a(round, !param.b)
                    var result1: f1.o_2? = null
                    // A new state is accepted only if next exists and, when c is set, c also
                    // accepts the same rounded delta. In that case c is replaced as well.
                    if (next != null) {
                        val current = param.c
                        if (current != null) {
                            val result2 = current.a(round, true)
                            if (result2 != null) {
                                param.c = result2
                                result1 = next
                            }
                        } else {
                            result1 = next
                        }
                    }
                    if (result1 != null) {
                        param.g(result1, param.b, true)
                        param.w.value = Unit
                        // pending minus the h left after g(...) is passed on as the amount
                        // applied.
                        param.i(pending - param.h, result1)
                    } else {
                        param.l?.k()
                        param.i(pending - param.h, param.h())
                    }
                }
                // Any remainder over half a pixel that was not applied is removed from the
                // consumed amount and cleared. For example, a delta of 10 with 3 left in h reports
                // 7.
                if (!(abs(param.h) <= 0.5f)) {
                    pixels -= param.h
                    param.h = 0f
                }
                consumed = pixels
            }
            -consumed
        }
        20 -> {
            val value = p1 as Int
            val param = target as g1.t_2
            param.c(value)
        }
        21 -> {
            val param = target as g1.v_2
            var scrollDist = -(p1 as Float)
            var consumed = 0f
            // Same drag routine as branch 19, here with g as the pending scroll and no flag set on
            // entry.
            if ((!(scrollDist < 0f) || param.d()) && (!(scrollDist > 0f) || param.b())) {
                if (!(abs(param.g) <= 0.5f)) {
                    c1.b_2.c("entered drag with non-zero pending scroll")
                }
                param.g += scrollDist
                if (abs(param.g) > 0.5f) {
                    val backPx = param.g
                    val roundToInt = backPx.roundToInt()
                    val next = (param.e.value as g1.m_2).a(roundToInt, !param.b)
                    var result: g1.m_2? = null
                    if (next != null) {
                        val current = param.c
                        if (current != null) {
                            val result1 = current.a(roundToInt, true)
                            if (result1 != null) {
                                param.c = result1
                                result = next
                            }
                        } else {
                            result = next
                        }
                    }
                    if (result != null) {
                        param.f(result, param.b, true)
                        param.r.value = Unit
                        param.h(backPx - param.g, result)
                    } else {
                        param.j?.k()
                        param.h(backPx - param.g, param.g())
                    }
                }
                if (!(abs(param.g) <= 0.5f)) {
                    scrollDist -= param.g
                    param.g = 0f
                }
                consumed = scrollDist
            }
            -consumed
        }
        22 -> {
            val param = target as g2.p_2
            param.y(p1)
            Unit
        }
        23 -> {
            val t = p1 as Throwable?
            val param = target as g2.z1
            val cancellationException = ad.j0_2.a("Recomposer effect job completed", t)
            // Holding the lock on c keeps the state change and the cancellation together. With an
            // effect job, the state goes to ShuttingDown, the job is cancelled and a completion
            // handler is attached. Without one, the exception is stored in e and the state goes
            // straight to ShutDown.
            synchronized(param.c) {
                val effect = param.d
                if (effect != null) {
                    param.u.h(null, g2.w1_2.ShuttingDown)
                    effect.cancel(cancellationException)
                    param.r = null
                    effect.invokeOnCompletion(g1.i(5, param, t))
                } else {
                    param.e = cancellationException
                    param.u.h(null, g2.w1_2.ShutDown)
                }
            }
            Unit
        }
        24 -> {
            val invalidation = p1
            val param = target as g2.h2_2
            // T must be non-null, or the !! throws.
            val subscription = param.T!!
            if (param.T != subscription) {
                g2.p1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
            }
            // Watched objects live either singly in d or, once there are two or more, in the set
            // f. The code expects d to be null whenever f is set.
            val watchSet = param.f
            val sole = param.d
            if (watchSet == null) {
                if (sole == null) {
                    param.d = invalidation
                } else {
                    // A second object is watched: move both into a set
                    val newSet = s0.k0_2()
                    newSet.a(sole)
                    newSet.a(invalidation)
                    param.f = newSet
                    param.d = null
                }
            } else {
                if (sole != null) {
                    g2.p1_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                }
                watchSet.a(invalidation)
            }
            Unit
        }
        25 -> CleanupAction(target, 7)
        26 -> CleanupAction(target, 9)
        27 -> {
            val p0 = p1
            // A null target yields true, and so does a null result from a(p0).
            val param = target as t2.f_2?
            param?.a(p0) ?: true
        }
        else -> {
            val scrollDist = p1 as Float
            val snapAdapter = target as i1.g0_2
            val pager = snapAdapter.b
            // Converts fling distance into whole pages by dividing by n(), or 0 if n() is zero.
            // For example, 250 over 100 is 2.5, which rounds to 3 pages past the current index
            // h().
            val roundToInt = (if (pager.n() != 0) scrollDist / pager.n() else 0f).roundToInt()
            val page = pager.j((pager.d.c as g2.h1_2).h() + roundToInt)
            pager.q.i(page)
            Unit
        }
    }
}
