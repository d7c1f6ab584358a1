package app.ui.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.HomeViewModel

/** The connections page's layout (ProfileScreenLambda2): one column on a narrow screen (mode 1), the page widths. */
object ScreenLayout {
    @JvmField val gridSpacing = 12f
    @JvmStatic fun layoutMode(composer: Any?): Int = if (isWideScreen()) 0 else 1
    @JvmStatic fun stateModifier(composer: Any?, modifier: Modifier): Modifier = modifier.compactWidthModifier()
    @JvmStatic fun listModifier(composer: Any?, modifier: Modifier): Modifier = modifier.expandedWidthModifier()
    /** The proposals list's names (ComposeContentLambda): its state boxes, columns ([gridColumns]) and row spacing. */
    @JvmStatic fun contentModifier(composer: Any?, modifier: Modifier): Modifier = stateModifier(composer, modifier)
    @JvmStatic fun columnCount(composer: Any?): Int = gridColumns()
    @JvmField val itemSpacing = gridSpacing
}

/** How an owner's worker shows in the connections list (TeamContent's row); with none, the name alone. */
val LocalConnectionRow = staticCompositionLocalOf<(@androidx.compose.runtime.Composable (TeamMember) -> Unit)?> { null }

/**
 * The connections list (ProfileScreenLambda2 kind 0): one row per person ([LocalConnectionRow], else the name the owner
 * gave or their own); with workers "Без оплаты" among them, the paid ones and the unpaid ones each under their title
 * (ad.TwoArgLambda 15, 16).
 */
class ConnectionsListContent(
    val columns: Int, val scope: ad.CoroutineScope, val profile: UserProfile, val loadingState: runtime.MutableState<*>,
    val errorState: runtime.MutableState<*>, val refreshState: runtime.MutableState<*>, val itemsState: runtime.MutableState<*>,
    val countState: runtime.MutableState<*>, val selectionState: runtime.MutableState<*>, val dialogState: runtime.MutableState<*>,
    val title: String, val list: List<*>, val onAction: nc.ValueCallback, val connected: Boolean,
) : nc.ValueCallback {
    override fun invoke(scope: Any?): Any? {
        val lazy = scope as LazyListScope
        val sorted = list.sortedBy { (it as? TeamMember)?.unpaid == true }
        val split = sorted.any { (it as? TeamMember)?.unpaid == true }
        sorted.forEachIndexed { index, entry ->
            val unpaid = (entry as? TeamMember)?.unpaid == true
            if (split && (index == 0 || ((sorted[index - 1] as? TeamMember)?.unpaid == true) != unpaid))
                lazy.item { ad.TwoArgLambda(if (unpaid) 16 else 15).invoke(currentComposer, 0) }
            lazy.item {
                val row = LocalConnectionRow.current
                if (row != null && entry is TeamMember) row(entry)
                else Text((entry as? TeamMember)?.let { (it.alias ?: it.displayName).ifBlank { "Без имени" } } ?: entry.toString())
            }
        }
        return Unit
    }
}

/**
 * Reloads the connections into [listState]: an owner's ([connected]) workers, or the owners a worker works for (their own
 * clients without the app left out); a failure goes to [errorState].
 */
class RefreshConnectionsAction(
    val viewModel: HomeViewModel, val connected: Boolean, val profile: UserProfile, val title: String,
    val errorState: runtime.MutableState<*>, val refreshState: runtime.MutableState<*>, val listState: runtime.MutableState<*>,
    val continuation: Any?,
) : nc.ValueCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        CoroutineScope(Dispatchers.Main).launch {
            (refreshState as MutableState<Any?>).value = true
            runCatching { loadConnections(viewModel.firestore.loadProfile(profile.uid) ?: profile, connected) }
                .onSuccess { (listState as MutableState<Any?>).value = it }
                .onFailure { (errorState as MutableState<Any?>).value = it.message }
            (refreshState as MutableState<Any?>).value = false
        }
        return Unit
    }
}

/** [me]'s own workers ([connected]: `users/{uid}/team` less the owners [me] works for), or the owners [me] works for, named
 *  through ownerNameFor (their own clients without the app left out). */
suspend fun loadConnections(me: UserProfile, connected: Boolean): List<TeamMember> =
    if (connected) RepositoryProvider.firestoreRepository.loadTeam(me.uid).filter { it.uid !in me.ownerUids }
    else me.ownerUids.filter { it != me.selfClientsUid }.map { TeamMember(it, RepositoryProvider.chat.ownerNameFor(it, me.uid), 0L) }

/** A pull-to-refresh box in its compiled form: here the content and an "Обновить" button that runs [onRefresh]. */
object RefreshLayout {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun refreshBox(onRefresh: nc.ValueCallback, modifier: Modifier, content: Any?, composer: Any?, changed: Int) {
        Column(modifier) {
            TextButton(onClick = { onRefresh.invoke(null) }) { Text("Обновить") }
            Box { (content as q2.e_2).call(this, composer, 0) }
        }
    }
}
