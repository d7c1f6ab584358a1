/*
 * Adapts passport saving to a plain (PassportItem) -> Unit callback: each invoke launches
 * passportSaveCoroutine in the held scope with the fixed screen parameters and returns at once.
 */
package app.ui.actions

import androidx.navigation.NavController
import app.fixy.home.data.PassportItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PassportSaveHandler(
    private val scope: CoroutineScope,
    private val isNew: Boolean,
    private val navigator: NavController,
    private val passportState: androidx.compose.runtime.MutableState<PassportItem?>,
    private val homeId: String,
    private val passportId: String,
    private val isRemote: Boolean,
    private val documentsState: androidx.compose.runtime.MutableState<List<app.fixy.home.data.HomeDocument>>,
    private val editModeState: androidx.compose.runtime.MutableState<Boolean>,
) : (PassportItem) -> Unit {
    override fun invoke(edited: PassportItem) {
        // Calls are neither awaited nor deduplicated, so two quick invocations run two saves
        // concurrently.
        scope.launch {
            passportSaveCoroutine(edited, isNew, navigator, passportState, homeId, passportId, isRemote, documentsState, editModeState)
        }
    }
}
