package app.ui.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.fixy.home.data.RepositoryProvider
import app.fixy.home.data.TeamMember
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.launch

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

/** The owner's actions under a worker's card in the connections (PublicProfileSection's slot), by the worker's uid; with
 *  none, nothing. */
val LocalConnectionRow = staticCompositionLocalOf<(@androidx.compose.runtime.Composable (String) -> Unit)?> { null }

/** [me]'s own workers: `users/{uid}/team` less the owners [me] works for. */
suspend fun loadWorkers(me: UserProfile): List<TeamMember> =
    RepositoryProvider.firestoreRepository.loadTeam(me.uid).filter { it.uid !in me.ownerUids }

/** A pull-to-refresh box in its compiled form: here the content and an "Обновить" button that runs [onRefresh]. */
object RefreshLayout {
    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    @JvmStatic fun refreshBox(onRefresh: suspend () -> Unit, modifier: Modifier, content: Any?, composer: Any?, changed: Int) {
        val scope = rememberCoroutineScope()
        Column(modifier) {
            TextButton(onClick = { scope.launch { onRefresh() } }) { Text("Обновить") }
            Box { (content as q2.e_2).call(this, composer, 0) }
        }
    }
}
