// Stand-in for R8 class pc.a_2 (a bag R8 merged; here its Compose member): m(flow) is StateFlow.collectAsState.
package pc

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.collectAsState

object a_2 {
    /** The built Outlined.MoreVert icon, cached by StepActionHandler. */
    @JvmField var g: j3.ImageVector? = null
    /** An icon ShoppingListContent builds once and keeps here. */
    @JvmField var i_2: j3.f_2? = null
    /** The built Outlined.Dialpad icon, cached by ad.ScreenContentLambda 9. */
    @JvmField var d_3: j3.f_2? = null
    /** The add icon. */
    @JvmStatic fun p(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.named("Add")
    /** The icon beside "Подписки и сроки". */
    @JvmStatic fun v(): j3.f_2 = j3.f_2("Subscriptions")
    /** CameraX's Threads.checkMainThread. */
    @JvmStatic fun i() = check(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) { "Not in application's main thread" }
    @JvmStatic fun m(flow: StateFlow<*>): androidx.compose.runtime.State<*> = flow.collectAsState()
    @JvmStatic fun m(flow: StateFlow<*>, composer: Any?): androidx.compose.runtime.State<*> = flow.collectAsState()
    /** NavBackStackEntry.LocalOwnersProvider: the entry's owners are the engine's, so the content just runs. */
    @JvmStatic fun c(entry: o6.i, holder: t2.c_2, content: Any?, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST") (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
    /** Flow.collectAsState(initial) under the flow's R8 name (PublicProfileSection's card). */
    @JvmStatic fun l(flow: dd.i, initial: Any?, composer: Any?): androidx.compose.runtime.State<Any?> = flow.collectAsState(initial)
    /** The check icon (the chosen sound's mark, app.core.HomeContentLambda 17). */
    @JvmStatic fun r(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.named("Check")
}
