/*
 * Renders the passport list screen from caller-owned Compose state: an optional confirmation
 * dialog, plus exactly one of three bodies, checked in order: loading spinner, empty-state hint,
 * or a lazy list of items. Every value arrives as a MutableState, so the dialog buttons, the list
 * items and this class all read and write the same shared state.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fixy.home.data.PassportItem
import ga.ActionCallback
import kotlinx.coroutines.CoroutineScope

class PassportListContent (
    private val platformService: x3.z0_2,
    private val scope: CoroutineScope,
    private val isSavingState: MutableState<Boolean>,
    private val onAction: ActionCallback,
    private val selectedState: MutableState<PassportItem?>,
    private val editingState: MutableState<PassportItem?>,
    private val codesState: MutableState<List<String>>,
    private val draftsState: MutableState<List<String>>,
    private val isLoadingState: MutableState<Boolean>,
    private val itemsState: MutableState<List<PassportItem>>,
    private val filterState: MutableState<List<String>>,
) {
    /**
     * Takes padding from the caller and applies it, through screenModifier, to whichever body is
     * shown.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The dialog sits outside the when below, so it is drawn on top of the body rather than in
        // place of it.
        if (isSavingState.value) {
            // Remembered so the same dismiss action instance survives recompositions while the
            // dialog stays open.
            val onDismissRequest = remember { StateAction(isSavingState, 7) }
            AppAlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = InviteConfirmButton(
                    scope,
                    isSavingState,
                    selectedState,
                    editingState,
                    codesState,
                    draftsState,
                    onAction,
                ),
                dismissButton = StateContent(isSavingState, 27),
                title = PassportComposables.dialogTitle,
                text = StateContent(editingState, 28),
            )
        }
        when {
            // Branch order matters: loading takes priority even when codes or items are already
            // present.
            isLoadingState.value -> {
                Box(
                    modifier = screenModifier(
                        Modifier
                            .fillMaxSize()
                            .padding(padding),
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
            // The hint shows only when both codes and items are empty; if either list has entries,
            // control falls through to the list.
            codesState.value.isEmpty() && itemsState.value.isEmpty() -> {
                Box(
                    modifier = screenModifier(
                        Modifier
                            .fillMaxSize()
                            .padding(padding),
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "Пока нет активных кодов.\nНажмите «Создать код», чтобы пригласить исполнителя во ВСЕ ваши дома.",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            else -> {
                // The item builder is cached per platformService, scope and RepositoryProvider; it
                // holds the MutableState objects themselves, so later value changes reach it
                // without rebuilding.
                val content = remember(platformService, scope, RepositoryProvider) {
                    PassportListItems(itemsState, filterState, codesState, platformService, scope, draftsState)
                }
                // Items are spaced 8 dp apart inside a 16 dp inset.
                LazyColumn(
                    modifier = screenModifier(
                        Modifier
                            .fillMaxSize()
                            .padding(padding),
                    ),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = content,
                )
            }
        }
    }
}
