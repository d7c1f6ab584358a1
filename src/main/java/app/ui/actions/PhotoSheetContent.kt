/*
 * Lays out the body of a photo bottom sheet inside the caller's column: a height-capped grid of
 * photo cells, a permission prompt when photo access is missing, and a row of action buttons. The
 * grid items and both action buttons all receive the same onDismiss callback and sheetState. The
 * grid also gets the photo and item states and the coroutine scope. Nothing here keeps state of
 * its own, so hasAccess and showExtra decide on each recomposition which parts appear.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.grid.PhotoGridCells
import app.ui.photos.PhotoAccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

@Composable
fun ColumnScope.PhotoSheetContent(
    hasAccess: Boolean,
    accessRef: Ref.ObjectRef<PhotoAccess?>,
    onDismiss: () -> Unit,
    sheetState: Any,
    photosState: MutableState<*>,
    isEnabled: Boolean,
    itemState: MutableState<*>,
    scope: CoroutineScope,
    showExtra: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 8.dp)
    ) {
        // The 520 dp cap makes a long photo list scroll inside the grid instead of pushing the
        // prompt and buttons off the sheet, and PhotoGridCells supplies the column layout.
        LazyVerticalGrid(
            columns = PhotoGridCells(),
            modifier = Modifier.fillMaxWidth().heightIn(max = 520.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            photoGridItems(onDismiss, sheetState, accessRef, photosState, isEnabled, itemState, scope)
        }
        // This branch is shown only while permission is missing, so once hasAccess becomes true on
        // a later recomposition, the hint and button disappear.
        if (!hasAccess) {
            Text(
                "Чтобы видеть последние снимки здесь, разрешите доступ к фото.",
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // The access helper is a lateinit local of the enclosing screen
            val access = accessRef.element
                ?: throw UninitializedPropertyAccessException("lateinit property access has not been initialized")
            // The helper's request lambda is used directly as the click handler, so
            // accessRef.element must be set before this branch composes or the elvis above throws.
            TextButton(onClick = access.request, content = ComposableLambdas.grantAccessLabel)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // With a weight of 1f, this button fills the row by itself, or splits it evenly with
            // the secondary button when showExtra is true.
            OutlinedButton(
                onClick = { onPrimaryAction(onDismiss, showExtra, sheetState) },
                modifier = Modifier.weight(1f)
            ) {
                PrimaryActionLabel(showExtra)
            }
            if (showExtra) {
                OutlinedButton(
                    onClick = { onSecondaryAction(onDismiss, sheetState) },
                    modifier = Modifier.weight(1f),
                    content = ComposableLambdas.secondaryActionLabel
                )
            }
        }
    }
}
