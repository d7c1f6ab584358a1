/*
 * Defers a two-argument action to run(), which picks one of nine branches by kind and casts first
 * and second to that branch's types, so a mismatched pair fails with ClassCastException only when
 * run() executes.
 */
package app.text.builder

import app.adapter.a1_2
import app.adapter.b2_2
import app.adapter.e2_2
import android.util.LongSparseArray
import java.util.UUID
import x3.x2_2

// Runnable holder whose behaviour is chosen by `kind`; never changes after construction.
class TaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {

    override fun run() {
        // Kinds other than 0 to 7 all take the last branch, so an unexpected kind is never
        // rejected.
        when (kind) {
            0 -> (first as b2_2).a(second as e2_2)
            1 -> {
                val b = first as List<*>
                val c = second as o6.t_2
                for (a_ in b as Iterable<q7.a_2>) a_.a(c.e)
            }
            2 -> {
                val b = first as Runnable
                val c = second as t6.p_2
                // The finally block calls second's a() even when first throws; that exception
                // still propagates afterwards.
                try {
                    b.run()
                } finally {
                    c.a()
                }
            }
            3 -> qb.j_2.c(first as l7.o_2, (second as UUID).toString())
            4 -> {
                val b = first as x2_2
                val c = second as androidx.lifecycle.q_2
                // Only when b.c is false is c stored in b.d and then handed b, so b.d is already
                // set while c.a(b) runs.
                if (!b.c) {
                    b.d = c
                    c.a(b)
                }
            }
            5 -> {
                val b = first as d.k_2
                val c = second as a1_2
                b.javaClass
                c.b(b)
            }
            6 -> {
                val b = first as y.g0_2
                val c = second as a1_2
                b.javaClass
                c.b(b)
            }
            7 -> (first as y.j0_2).i(second as y.v0_2)
            else -> qd.l_2.f(first as y2.d_2, second as LongSparseArray<*>)
        }
    }
}
