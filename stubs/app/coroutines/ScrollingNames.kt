// Stand-ins for Compose foundation's scrollable internals under the made-up names CoroutineHelpers uses: the scrolling
// logic that runs a scroll at a priority and packs an amount along its axis (OverscrollState), the orientation
// (ScrollHandler = the engine's ScrollOrientation), the scrollable modifier (SessionWrapper: the engine scrolls by
// itself, so it adds nothing), and the module's top-level values (a no-op scroll scope, the motion scale, the unit
// density), which carry no state here.
package app.coroutines

typealias ScrollHandler = app.layout.ScrollOrientation

interface OverscrollState : z0.n2_2 {
    suspend fun execute(priority: app.tasks.TaskPriority, block: suspend (Any?) -> Unit)

    fun pack(amount: Float): Long
}

class SessionWrapper(
    @JvmField val state: app.textfield.ScrollableStateDelegate,
    @JvmField val orientation: ScrollHandler,
    @JvmField val enabled: Boolean,
    @JvmField val reverseDirection: Boolean,
    @JvmField val overscroll: app.scope.ScopeHandle,
) : app.ui.Modifier {
    override fun c(other: w2.q_2): w2.q_2 = other
}

class CoroutineExecutor

class DefaultSink

class ChannelHandler
