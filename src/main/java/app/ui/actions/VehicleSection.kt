/*
 * Builds vehicle action content for a card, with the layout chosen by page. Any page other than 0
 * draws a padded column with a heading, a line explaining that an ordinary task is created with
 * this vehicle, and a flow row. That flow row's content is another VehicleSection with page 0.
 * Page 0 fills the row with one action button per QUICK_ACTIONS entry plus a final button, and
 * keeps each click handler in the composer's remembered slots. Both branches read the untyped
 * arguments as scope, composer and changed flags, and skip work when the composer allows it.
 */
package app.ui.actions

import app.fixy.home.data.Vehicle
import composable.ComposableLambdas
import font.TextWeight
import handlers.ActionLambdas
import layout.Arrangements
import layout.CardScope
import layout.ColumnPolicies
import layout.FlowScope
import layout.LayoutKit
import layout.Sizing
import app.ui.compose.AppTextStyles
import material.Buttons
import app.ui.compose.ItemState
import material.Labels
import app.ui.compose.LocalAppTextStyles
import material.LocalItemState
import model.ScreenModel
import node.NodeOps
import runtime.ComposerSlots
import runtime.NodeUpdater
import runtime.UiComposer
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer

class VehicleSection(
    val callbacks: ScreenModel,
    val vehicle: Vehicle,
    val page: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (page) {
            0 -> {
                val scope = o as FlowScope
                val composer = o1 as UiComposer
                // changed carries the flags that decide whether the body may be skipped.
                val changed = o2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The loop sits inside its own group. Each iteration reads one remembered slot
                    // in turn, so the handler in a slot belongs to the button at the same
                    // position.
                    composer.startGroup(1534017299)
                    val empty = ComposerSlots.empty
                    for (item in QUICK_ACTIONS) {
                        val label = item.first as String
                        val route = item.second as String
                        // The handler is rebuilt when callbacks is a different instance, when the
                        // route or vehicle changed, or when the slot still holds the empty marker
                        // from first composition.
                        val invalid = composer.changedInstance(callbacks) or composer.changed(route) or
                            composer.changed(vehicle)
                        var callback = composer.rememberedValue()
                        if (invalid || callback === empty) {
                            callback = ActionLambdas(callbacks, route, vehicle, 24)
                            composer.updateRememberedValue(callback)
                        }
                        // The button content is a remembered LabelLambda that shows the entry's
                        // label.
                        Buttons.actionButton(
                            callback as () -> Unit,
                            ComposableLambdas.remember(2117314155, LabelLambda(label, 14), composer),
                            null, false, null, null, null, null, composer, 48, 2044,
                        )
                    }
                    composer.end(false)
                    // The final button's handler follows the same rule but depends only on
                    // callbacks and vehicle.
                    val invalid = composer.changedInstance(callbacks) or composer.changed(vehicle)
                    var onExtra = composer.rememberedValue()
                    if (invalid || onExtra === empty) {
                        onExtra = VehicleLambda(callbacks, vehicle, 2)
                        composer.updateRememberedValue(onExtra)
                    }
                    Buttons.actionButton(
                        onExtra as () -> Unit,
                        SharedContent.lastButtonContent,
                        null, false, null, null, null, null, composer, 48, 2044,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any page other than 0 expects a CardScope.
                val scope = o as CardScope
                val composer = o1 as UiComposer
                val changed = o2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val base = BaseModifier
                    // The column is padded by 16.
                    val columnModifier = LayoutKit.padding(base, 16f)
                    val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.keyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeOps.nodeFactory
                    // Emit the column node and apply its policy, locals, key hash and modifier
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, locals, NodeOps.setLocals)
                    NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
                    NodeUpdater.applyAction(composer, NodeOps.reuse)
                    NodeUpdater.set(composer, materialized, NodeOps.setModifier)
                    val textStyles = LocalAppTextStyles.key
                    val headingStyle = (composer.consume(textStyles) as AppTextStyles).heading
                    // The heading is drawn in strong weight with the heading style. The
                    // explanation follows in the secondary style and item text colour.
                    Labels.label(
                        "Поручение водителю",
                        null, 0L, 0L, TextWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0,
                        headingStyle, composer, 1572870, 0, 131006,
                    )
                    val secondaryStyle = (composer.consume(textStyles) as AppTextStyles).secondary
                    Labels.label(
                        "Создаётся обычное задание с этой машиной: дата, исполнитель, чат и оплата — как у любого задания.",
                        null, (composer.consume(LocalItemState.key) as ItemState).textColor, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0,
                        secondaryStyle, composer, 0, 0, 131066,
                    )
                    val gap = 8f
                    LayoutKit.spacer(composer, Sizing.height(base, gap))
                    // The flow row spaces its children by 8 and 4. Its content is remembered under
                    // a fixed key and is this class with page 0, which runs the button branch
                    // above.
                    LayoutKit.flowRow(
                        null, Arrangements.spacedBy(gap), Arrangements.spacedBy(4f), null, 0, 0,
                        ComposableLambdas.remember(-485554027, VehicleSection(callbacks, vehicle, 0), composer),
                        composer, 1573296, 57,
                    )
                    // Closes the column node started above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
