package app.ui.actions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable

/** What ContextActionLambda asks before opening a path: a link (scheme://…, as a web link or an uploaded file's download URL is)
 *  rather than a local file. */
object StateUtils {
    @JvmStatic
    fun isUrl(path: String): Boolean = "://" in path

    /** An icon followed by its text, as PanelContent calls it: [renderIconText]. */
    @JvmStatic
    fun showStateText(icon: androidx.compose.ui.graphics.vector.ImageVector, text: String, composer: Any?, changed: Int) = renderIconText(icon, text)

    /** showHistoryItem in its compiled form (CapturingLambda 1) and the content inset it is given: its default, none. */
    @JvmStatic
    fun historyEntry(history: app.fixy.home.data.TaskHistory, onClick: nc.a_2, modifier: w2.q_2?, content: Float, composer: Any?, changed: Int,
                     default: Int) = showHistoryItem(history, onClick, modifier, content, composer, changed, default)

    @JvmField val defaultContent = 0f

    /** ComposableRoute's destination 4, route `history`: the work log ([WorkLogScreen]) with its back action; the composer is ambient. */
    @JvmStatic
    fun Screen(nav: o6.x_2, profile: app.fixy.home.data.UserProfile, onBack: () -> Unit, composer: Any?, changed: Int) =
        WorkLogScreen(profile, null, nav, onBack)

    /** A period's row (RepositoryCallAction 2, written from that call; nothing builds it): its first and last day (an open
     *  end shows none), a tap runs [onClick]; bit 8 of [default] leaves out the modifier. */
    @JvmStatic
    @Composable
    fun PeriodRow(start: Long?, end: Long?, onClick: nc.a_2, modifier: w2.q_2?, composer: Any?, changed: Int, default: Int) =
        androidx.compose.material3.Text(listOfNotNull(start, end).joinToString(" – ") { app.report.formatDate(it) },
            ((if (default and 8 != 0) null else modifier) as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier).clickable { onClick.invoke() })

    /** DispatchLambda kind 0: [content] in a box with [modifier], shown only while [visible]. */
    @JvmStatic
    @Composable
    fun ConditionalContent(modifier: ui.Modifier?, visible: Boolean, content: composables.ComposableLambda, composer: Any?, changed: Int) {
        if (visible) androidx.compose.foundation.layout.Box(modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier) {
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
