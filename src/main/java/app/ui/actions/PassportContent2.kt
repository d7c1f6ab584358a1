/*
 * Draws the passport screen inside the scaffold padding and picks one of three views in order. It
 * shows a centred spinner while the loading state is true, the editor when edit mode is on and
 * editing is allowed, and otherwise the read-only cards for the selected item. The editor and the
 * cards share the same selectedItem, error and scope objects with the actions they build, so saves
 * and card actions reach the screen through these states rather than through return values.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fixy.home.data.PassportItem
import core.AppState
import kotlinx.coroutines.CoroutineScope
import repository.PassportRepository

/** Passport screen body: loading indicator, editor or the passport cards. */
class PassportContent2(
    val canEdit: Boolean,
    val id: String,
    val scope: CoroutineScope,
    val isLoading: Boolean,
    val repository: PassportRepository,
    val userId: String,
    val loading: MutableState<Boolean>,
    val editMode: MutableState<Boolean>,
    val selectedItem: MutableState<PassportItem?>,
    val options: State<List<Any?>>,
    val passports: State<List<PassportItem>>,
    val error: MutableState<String?>,
    val currentTime: Long,
    val dialogState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        if (loading.value) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (editMode.value && canEdit) {
            // With nothing selected, the editor starts from a fresh item that carries only this
            // screen's id.
            val item = selectedItem.value ?: PassportItem(id = id)
            val optionList = options.value
            // Custom systems already used by other passports, offered as suggestions
            val customSystems = passports.value.mapNotNull { it.customSystem }.distinct().sorted()
            val modifier = Modifier.padding(padding).responsiveWidth()
            // Only the listed values are keys. selectedItem, error and editMode are handed over as
            // state holders, and a change in them does not rebuild the action.
            val onSave = remember(scope, AppState, isLoading, repository, id, userId, canEdit) {
                PassportSaveAction(scope, isLoading, repository, selectedItem, id, userId, canEdit, error, editMode)
            }
            OptionPicker(item, optionList, customSystems, modifier, onSave)
        } else {
            val value = selectedItem.value
            // This view branch is also shown when edit mode is on but editing is not allowed. A
            // missing item yields a centred not-found message.
            if (value == null) {
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    Text("Устройство не найдено")
                }
            } else {
                // The inner 16 dp padding comes after verticalScroll, so it belongs to the
                // scrolled content and scrolls with it, while the outer padding stays fixed.
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(padding)
                        .responsiveWidth()
                        .imePadding()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // Each card body is a content object, invoked with the Card's column scope
                        // through this.
                        PassportSummaryContent(5, value, options, false)(this)
                    }
                    Card(modifier = Modifier.fillMaxWidth()) {
                        PassportDetailsContent(
                            value, currentTime, canEdit, scope, isLoading, id, userId, repository, selectedItem, error
                        )(this)
                    }
                    Card(modifier = Modifier.fillMaxWidth()) {
                        PassportActionsContent(
                            scope, dialogState, error, selectedItem, id, userId, canEdit, isLoading
                        )(this)
                    }
                }
            }
        }
    }
}
