package app.ui.actions

import androidx.compose.runtime.saveable.Saver

/**
 * The pages of the home navigation, in the order AttentionCounts.hasAttention reads them: the
 * start page, then the pages that light up for new tasks, unread chats, urgent deadlines or
 * payments, and pending proposals. Also named NavPage.
 */
enum class HomeDestination {
    HOME, TASKS, CHATS, DEADLINES, PROPOSALS;

    companion object {
        /** Keeps the selected page across a saved state by its name. */
        fun saver(): Saver<HomeDestination, String> = Saver({ it.name }, { valueOf(it) })
    }
}

/** HomeDestination under the name LazyFactory uses. */
class NavPage private constructor() {
    companion object {
        @JvmField val HOME: HomeDestination = HomeDestination.HOME

        fun saver(): Saver<HomeDestination, String> = HomeDestination.saver()
    }
}
