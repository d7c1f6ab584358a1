/*
 * Adapts one delegate function to several call sites, picking the argument conversion and result
 * handling by a fixed kind code. Most branches cast the argument to the type their kind expects,
 * so a mismatched argument throws ClassCastException.
 */
package app.ui.actions

import app.report.todayMillis
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.pipeline.evaluation.LogicalKt

internal class DispatchingFunction(
    private val kind: Int,
    private val delegate: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        DECIMAL_INPUT -> {
            val input = arg as String
            // Keep digits and separators only, then turn a decimal comma into a point.
            delegate(input.filter { it.isDigit() || it == '.' || it == ',' }.replace(',', '.'))
            // The delegate's result is discarded, so this kind always returns Unit.
            Unit
        }
        TODAY_TOGGLE -> {
            // Checked passes today's time in milliseconds; unchecked clears the value with null.
            delegate(if (arg as Boolean) todayMillis() else null)
            Unit
        }
        TEXT_TRANSFORM -> delegate(arg as String) as CharSequence
        LOGICAL_B -> LogicalKt.b(delegate, arg as MutableDocument)
        LOGICAL_D -> LogicalKt.d(delegate, arg as MutableDocument)
        NEW_SNAPSHOT -> {
            val snapshot = delegate(arg as u2.k_2) as u2.f_2
            // The read and write of the shared value happen under one lock, so concurrent
            // snapshots can't lose each other's update.
            synchronized(u2.n_2.c) {
                u2.n_2.d = u2.n_2.d.g(snapshot.g())
            }
            snapshot
        }
        LONG_VALUE -> delegate(arg as Long)
        else -> {
            // Every kind code other than 0 to 6 reaches this branch.
            val node = arg as w3.e2_2
            if (node !is x0.n0_2) throw IllegalStateException("Node is not a GestureNode instance")
            delegate(node.b0) as Boolean
        }
    }

    private companion object {
        const val DECIMAL_INPUT = 0
        const val TODAY_TOGGLE = 1
        const val TEXT_TRANSFORM = 2
        const val LOGICAL_B = 3
        const val LOGICAL_D = 4
        const val NEW_SNAPSHOT = 5
        const val LONG_VALUE = 6
    }
}
