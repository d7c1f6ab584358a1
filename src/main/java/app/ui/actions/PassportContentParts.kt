package app.ui.actions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.fixy.home.data.Home
import app.fixy.home.data.HomeDocument
import app.fixy.home.data.PassportItem
import kotlinx.coroutines.CoroutineScope
import repository.PassportRepository

/** The device screen's page width (PassportContent2): the compact page width. */
@Composable
fun Modifier.responsiveWidth(): Modifier = compactWidthModifier()

/** PassportContent2's editor: the device form, with the homes among [options] to move it to. */
@Composable
fun OptionPicker(item: PassportItem, options: List<Any?>, customSystems: List<String>, modifier: Modifier,
                 onSave: (PassportItem) -> Unit) =
    HomeComposables.EditPassportItem(item, options.filterIsInstance<Home>(), customSystems, modifier, onSave)

/** PassportContent2's save action: [PassportSaveHandler] (a new or moved device opens in its home, an edit reloads in place). */
@Suppress("UNCHECKED_CAST")
fun PassportSaveAction(
    scope: CoroutineScope, isNew: Boolean, nav: PassportRepository, selected: MutableState<PassportItem?>, homeId: String, itemId: String,
    canEdit: Boolean, documents: MutableState<String?>, editMode: MutableState<Boolean>,
): (PassportItem) -> Unit =
    PassportSaveHandler(scope, isNew, nav, selected, homeId, itemId, canEdit, documents as MutableState<List<HomeDocument>>, editMode)

/** The device card's head ([HomeCardsLambda] 5: system, name, model, serial, home, room, dates, notes). */
class PassportSummaryContent(private val kind: Int, private val item: PassportItem, private val options: State<List<Any?>>,
                             private val compact: Boolean) {
    @Composable
    operator fun invoke(scope: ColumnScope) = HomeCardsLambda(kind, item, options, compact).invoke(scope, currentComposer as g2.h0_2, 0)
}

/** The device's warranty and service ([PassportWarrantyCard]); its actions show to the owner. */
class PassportDetailsContent(
    private val item: PassportItem, private val now: Long, private val canEdit: Boolean, private val scope: CoroutineScope,
    private val isNew: Boolean, private val homeId: String, private val itemId: String, private val nav: PassportRepository,
    private val selected: MutableState<PassportItem?>, private val documents: MutableState<String?>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(columnScope: ColumnScope) = columnScope.PassportWarrantyCard(item, now, canEdit, scope, isNew, homeId, itemId, nav,
        selected, documents as MutableState<List<HomeDocument>>)
}

/**
 * The device's documents ([OwnedDocumentsList]): the owner adds an instruction ([dialog] opens the form) and deletes one
 * (HomeDocumentClickLambda 0), the item and its documents then read again.
 */
class PassportActionsContent(
    private val scope: CoroutineScope, private val dialog: MutableState<Boolean>, private val documents: MutableState<String?>,
    private val selected: MutableState<PassportItem?>, private val homeId: String, private val itemId: String,
    private val canEdit: Boolean, private val isNew: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(columnScope: ColumnScope) =
        OwnedDocumentsList(documents as State<List<*>>, canEdit, dialog, { DialogButtonContent(0).invoke(this, currentComposer, 0) }) {
            HomeDocumentClickLambda(ad.g0_2.of(scope), it, isNew, homeId, itemId, canEdit, selected as g2.a1_2, documents as g2.a1_2).invoke()
        }
}
