/*
 * Lays out one row of the all-homes card inside the caller's Column. The row holds a control from
 * showConfirmDialog, which gets showAll and a ThunkAction. Next come an avatar stack coloured by
 * each home's task count, then a title and hint whose wording follows compact. The home list is
 * read from homes.value, so the row recomposes when that State changes.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.ThunkAction
import app.fixy.home.data.Home
import app.fixy.home.data.UserProfile
import app.ui.actions.HomeComposables.AvatarStack
import app.ui.actions.HomeComposables.showConfirmDialog
import viewmodel.HomeViewModel

/** Содержимое карточки «все дома»: переключатель [showAll], аватары домов с цветом по числу задач и подписи. */
@Composable
internal fun ColumnScope.HomeTasksCard(
    showAll: Boolean,
    vm: HomeViewModel,
    profile: UserProfile?,
    homes: State<List<Home>>,
    taskCounts: Map<String?, Int>,
    compact: Boolean,
) {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The ThunkAction is remembered with showAll, vm and profile as keys, so a new one is
        // built only when one of them changes, and other recompositions reuse the same instance.
        showConfirmDialog(showAll, remember(showAll, vm, profile) { ThunkAction(1, vm, profile, showAll) })
        Spacer(Modifier.width(4.dp))
        // There is one avatar per home, in the order of homes.value. A home whose id has no entry
        // in taskCounts is coloured as HomeColors.colorAt(0).
        AvatarStack(
            colors = homes.value.map { HomeColors.colorAt(taskCounts[it.id] ?: 0) },
            avatarSize = 28f,
            null,
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column the width left after the spacers and avatars, so a long
        // hint wraps inside the row instead of widening it.
        Column(Modifier.weight(1f)) {
            val title = if (compact) "Все дома" else "Все объекты"
            Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(4.dp))
            // The hint uses the same compact flag as the title, so both name homes or both name
            // objects.
            val hint =
                if (compact) {
                    "Показать задачи со всех домов сразу"
                } else {
                    "Показать задачи со всех объектов сразу"
                }
            Text(
                hint,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
