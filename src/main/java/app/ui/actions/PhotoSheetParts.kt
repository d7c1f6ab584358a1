package app.ui.actions

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.photos.PhotoAccess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** PhotoSheetContent's grid: one cell per recent photo in [photosState]; a tap picks it into [itemState] and closes the sheet. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.photoGridItems(onDismiss: () -> Unit, sheetState: Any, accessRef: Ref.ObjectRef<PhotoAccess?>,
                                 photosState: MutableState<*>, isEnabled: Boolean, itemState: MutableState<*>,
                                 scope: CoroutineScope) {
    val photos = photosState.value as? List<*> ?: emptyList<Any?>()
    items(photos.size) { i ->
        TextButton(onClick = { (itemState as MutableState<Any?>).value = photos[i]; onDismiss() }, enabled = isEnabled) {
            Text(photos[i].toString().substringAfterLast('/'))
        }
    }
}

/** The photo sheet's first button: it closes the sheet. */
fun onPrimaryAction(onDismiss: () -> Unit, showExtra: Boolean, sheetState: Any) = onDismiss()

/** The photo sheet's second button (shown with [showExtra]): it closes the sheet too. */
fun onSecondaryAction(onDismiss: () -> Unit, sheetState: Any) = onDismiss()

/** The first button's label: "Отмена" beside a second button, else "Закрыть". */
@Composable
fun PrimaryActionLabel(showExtra: Boolean) = Text(if (showExtra) "Отмена" else "Закрыть")
