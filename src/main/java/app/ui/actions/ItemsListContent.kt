/*
 * Supplies the body of a lazy list. On invoke, it passes ownerItems, selectedOwnerId and
 * ListKeyProvider(10) to sectionItems, together with a composable lambda that wraps a
 * PublicProfileSection. That section is built from the remaining fields, so it reads and writes
 * the same states this object holds, rather than copies of their values.
 */
package app.ui.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.fixy.home.data.UserProfile
import kotlinx.coroutines.CoroutineScope

class ItemsListContent(
    private val selectedOwnerId: Int,
    private val scrollState: CoroutineScope,
    private val user: UserProfile,
    private val namePrefix: MutableState<String>,
    private val addressPrefix: MutableState<String>,
    private val showEntrancePrompt: MutableState<String?>,
    private val showFloorPrompt: MutableState<Boolean>,
    private val showIntercomPrompt: MutableState<Float>,
    private val anchorCoords: MutableState<Offset?>,
    private val anchorSize: MutableState<IntSize?>,
    private val hintText: String,
    private val ownerItems: List<*>,
    private val onOwnerSelected: (String) -> Unit,
    private val pickerOpen: Boolean,
) : nc.ValueCallback {
    /**
     * The argument must be a LazyListScope, or the cast throws. A new tracked composable lambda,
     * with a fixed key, is created on each call.
     */
    override fun invoke(block: Any?): Any? {
        (block as LazyListScope).sectionItems(
            ownerItems,
            selectedOwnerId,
            ListKeyProvider(10),
            composableLambdaInstance(
                -2122785108,
                true,
                PublicProfileSection(pickerOpen, onOwnerSelected, namePrefix, addressPrefix, showEntrancePrompt, showFloorPrompt, showIntercomPrompt, scrollState, hintText, user, anchorCoords, anchorSize),
            ),
        )
        return Unit
    }
}
