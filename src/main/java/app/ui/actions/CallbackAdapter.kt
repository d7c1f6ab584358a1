/*
 * Turns one receiver plus a kind code into a one-argument function value. Its invoke dispatches on
 * kind to a single fixed action on that receiver, such as writing a string into a MutableState,
 * navigating to a worker route or cancelling a RealCall. The receiver is a var, so the no-argument
 * form can be built first and bound later. Each branch casts the receiver and argument to the
 * types its kind expects, and throws ClassCastException if they do not match.
 */
package app.ui.actions

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import java.util.concurrent.CancellationException
import okhttp3.internal.connection.RealCall
import routes.Routes

class CallbackAdapter(var receiver: Any?, val kind: Int) : (Any?) -> Any? {
    /** kind=5; the receiver is assigned after construction. */
    constructor() : this(null, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (receiver as MutableState<String?>).value = value as String
            // The argument is passed through Routes.routeArg before it is spliced into the route
            // path.
            1 -> (receiver as NavController).navigate("tasks/worker/${Routes.routeArg(value as String)}")
            2 -> (receiver as ad.n_2).resumeWith(Result.success(Unit))
            3 -> (receiver as g2.e_2).cancel()
            4 -> {
                val droppedAt = (value as d3.f0_2).a
                val item = receiver as u3.w
                // The drop is applied only when item.j() is true; otherwise it is ignored.
                if (item.j()) u3.z_2.h(item).H(item, droppedAt)
            }
            5 -> {
                val enabled = value as Boolean
                // The cast is nullable because the no-argument constructor leaves the receiver
                // null until it is assigned, and a flag arriving before then is dropped.
                val menuState = receiver as q3.c0_2?
                if (menuState != null) menuState.d = enabled
            }
            6 -> {
                val clipEvent: KeyEvent = (value as o3.b_2).a
                val field = receiver as x1.w0_2
                // Kind 6 is the only branch that returns a Boolean: true when the key event maps
                // to COPY, after field.b() has run.
                return if (m1.l_2.c.a(clipEvent) == m1.g0_2.COPY) { field.b(); true } else false
            }
            7 -> (receiver as ad.w0_2).a()
            8 -> {
                // A null cause leads to no call; otherwise the receiver gets a
                // CancellationException carrying only the cause's message.
                val cause = value as Throwable?
                if (cause != null) (receiver as ad.o1_2).q(CancellationException(cause.message))
            }
            else -> (receiver as RealCall).cancel()
        }
        return Unit
    }
}
