/*
 * Runs one of six timed jobs, chosen by kind, as a suspend lambda object, with startTime a
 * captured timestamp used by most kinds. invoke fills label from its argument only when label is
 * still null and then calls run, which does all the work. Both secondary constructors leave label
 * null, so kinds 2, 4 and the default, which read label, get it either from the primary
 * constructor or from the value passed to invoke. Each branch casts first and second to its own
 * types, so the kind must match what was captured.
 */
package app.ui.actions

import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import app.utils.Clock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class TimedActionCoroutine(
    private val kind: Int,
    private var label: Any?,
    private val second: Any?,
    private var startTime: Long,
    private val first: Any?
) : suspend (Any?) -> Unit {
    /** The compiled order CoroutineHelpers builds it in: (first, startTime, second, continuation, kind). */
    constructor(first: Any?, startTime: Long, second: Any?, completion: Any?, kind: Int) : this(kind, null, second, startTime, first)

    /** LaunchLambda's form: kind 0 with the action (first) and its busy flag (second). */
    constructor(first: Any?, second: Any?, completion: Any?) : this(0, null, second, 0L, first)

    /** The receiver it is launched or executed with is its label (kinds 2, 4, 5). */
    override suspend fun invoke(p1: Any?) {
        label = label ?: p1
        run()
    }

    suspend fun run(): Unit {
        when (kind) {
            0 -> {
                val state = second as MutableState<Boolean>
                val callback = first as suspend () -> Unit
                val start = Clock.now()
                try {
                    callback()
                } catch (_: Throwable) {
                    // ignore
                }
                val elapsed = Clock.now() - start
                // The busy flag stays set for at least 500 ms in total. A callback that takes 120
                // ms is followed by a 380 ms delay, one that takes 700 ms by none, and a callback
                // that throws still leads to the delay and the reset.
                val remaining = 500L - elapsed
                if (remaining > 0) {
                    delay(remaining)
                }
                state.value = false
            }
            1 -> {
                val load = first as b1.k_2?
                val state = second as MutableState<b1.m_2?>
                // Any previous value is first sent wrapped in b1.l_2 and cleared, and only then is
                // a new b1.m_2 built from startTime sent and stored, so the state holds at most
                // one at a time.
                state.value?.let { old ->
                    load?.a(b1.l_2(old))
                    state.value = null
                }
                val start = b1.m_2(startTime)
                load?.a(start)
                state.value = start
            }
            2 -> {
                val source = label as s1.g_2
                val handler = source.d0
                // The handler runs only when d0 is set, but collection of the flow happens either
                // way.
                if (handler != null) {
                    (handler as suspend (c3.b_2) -> Unit).invoke(c3.b_2(startTime))
                }
                val collector = first as t1.e_2
                val flow = second as s1.f_2
                collector.a(flow)
            }
            3 -> {
                val job = first as Job
                val sink = second as b1.k_2
                // Nothing is sent until the job has finished; after that, the event and then the
                // b1.n_2 built from it are sent, in that order.
                job.join()
                val event = b1.m_2(startTime)
                val end = b1.n_2(event)
                sink.a(event)
                sink.a(end)
            }
            4 -> {
                val classifier = label as TextClassifier
                val holder = first as x1.t_2
                val text = second as CharSequence
                x1.t_2.a(holder, text, startTime, classifier)
            }
            else -> {
                val overscroll = first as z0.n2_2
                val scroll = label as z0.l2_2
                // The target comes from startTime through g, and the animation runs from 0 to that
                // target with the built block.
                val target = overscroll.g(startTime)
                val lambda = second as kotlin.jvm.internal.x_2
                val block = d1.t_2(lambda, overscroll, scroll, 6)
                v0.d_2.f(0.0f, target, null, block, 12)
            }
        }
    }
}
