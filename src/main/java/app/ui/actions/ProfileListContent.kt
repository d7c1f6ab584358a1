/*
 * Fills a lazy chat list from the messages held in items. An empty list first gets one intro item.
 * Then one row per message is registered, with keys, content types and a ChatMessageItem body, all
 * built from the same list snapshot.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.fixy.home.data.ChatMessage
import app.fixy.home.data.UserProfile
import app.report.ReportNavigator
import composable.TrackedLambda
import lists.LazyItemsScope
import runtime.ObservableState
import shared.ItemKeyFactory

class ProfileListContent(
    val items: ObservableState<*>,
    val actions: TaskCallback,
    val profile: UserProfile,
    val onAction: ContractorCallback,
    val isOwner: Boolean,
    val navigator: ReportNavigator,
    val expandedState: ObservableState<*>,
    val selectedState: ObservableState<*>,
    val pendingState: ObservableState<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        val lazy = o as LazyItemsScope
        val list = items.value as List<*>
        if (list.isEmpty()) {
            // The empty chat's one item is its intro.
            val emptyContent = ad.ScreenContentLambda(actions, 1)
            LazyItemsScope.item(lazy, null, TrackedLambda(emptyContent, true, -338742065), 3)
        }
        val value = items.value as List<*>
        val keyFactory = ItemKeyFactory(3)
        val size = value.size
        val keys = ListItemsFactory(5, keyFactory, value)
        val contentTypes = ListItemSelector(value, 3)
        // The casts require items to hold a List<ChatMessage> and the three other states to be
        // String-typed MutableState. The row body receives both the snapshot and the mutable items
        // state.
        val itemContent = ChatMessageItem(
            value as List<ChatMessage>, items as MutableState<List<ChatMessage>>, profile, onAction, isOwner, navigator,
            expandedState as MutableState<String?>, selectedState as MutableState<String?>, pendingState as MutableState<String>,
        )
        // With an empty list this registers zero rows, so only the intro item appears.
        lazy.items(size, keys, contentTypes, TrackedLambda(itemContent, true, 2039820996))
        return Unit
    }
}
