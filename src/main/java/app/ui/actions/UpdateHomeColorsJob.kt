/*
 * Reassigns colors across all homes, then saves the new color of each home owned by ownerUid whose
 * color changed.
 */
package app.ui.actions

import app.fixy.home.data.Home
import app.fixy.home.data.RepositoryProvider
import kotlinx.coroutines.CoroutineScope

class UpdateHomeColorsJob(private val homes: ArrayList<Home>, private val minHomeCount: Int, private val ownerUid: String) {
    internal suspend fun CoroutineScope.run() {
        if (homes.size < minHomeCount) return
        val colorMap = HomeColors.assignColors(homes)
        // A home mapped from red to blue is written, while one already matching, unmapped or owned
        // by another uid is skipped.
        homes.filter { it.ownerUid == ownerUid && colorMap[it.id] != null && colorMap[it.id] != it.color }.forEach { home ->
            // A failed update is discarded and the next home is tried
            runCatching {
                RepositoryProvider.firestoreRepository.setHomeColor(home.id, colorMap[home.id]!!)
            }
        }
    }
}
