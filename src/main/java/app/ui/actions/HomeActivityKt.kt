// Written from HomeSectionLambda's calls (the restart of HomeActivityKt.HistorySection; no file holds either name):
// a history section listing the entries handed in, the done work through showHistoryItem and tasks by title.
// No line names a member of HistoryHandler, so it has none, and a tap on an entry does nothing (reading to review).
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.fixy.home.data.TaskHistory
import app.fixy.home.data.UserProfile

/** What HistorySection hands an entry's action to. */
interface HistoryHandler

object HomeActivityKt {
    @Composable
    @JvmStatic fun HistorySection(profile: UserProfile, tasks: List<*>, secondaryItems: List<*>, modifier: w2.q_2?, handler: HistoryHandler?,
                                  composer: Any?, changed: Int) =
        Column((modifier as? Modifier) ?: Modifier) {
            for (entry in tasks + secondaryItems) {
                if (entry is TaskHistory) showHistoryItem(entry, {}, Modifier) else dashboardTask(entry)?.let { Text(it.title) }
            }
        }
}
