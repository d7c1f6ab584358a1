/*
 * Draws the body of a card for one completed task history entry. The card is a padded column
 * holding the task title, then a row with the done date and, when present, the home name, then a
 * cost line when the cost is positive. The spacing value feeds the column's heightIn and also
 * switches one argument of the title label. Each node is opened with startNode, created on first
 * composition and reused afterwards. Every startNode or startGroup is closed by a matching end, so
 * the column, the row and the conditional groups nest correctly.
 */
package app.ui.actions

import app.fixy.home.data.TaskHistory
import font.TextWeight
import glyphs.EventIcons
import helpers.NodeHelpers
import icons.AppIcons
import layout.Arrangements
import layout.CardScope
import layout.ColumnPolicies
import layout.LayoutKit
import layout.RowPolicies
import layout.Sizing
import app.ui.compose.AppTextStyles
import material.IconViews
import app.ui.compose.ItemState
import material.Labels
import app.ui.compose.LocalAppTextStyles
import material.LocalItemState
import node.NodeOps
import runtime.NodeUpdater
import runtime.UiComposer
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer
import unit.Dimensions
import app.ui.actions.HomeComposables as AppGlobals

class TaskHistoryCard2(
    val spacing: Float,
    val taskHistory: TaskHistory,
) : (CardScope, UiComposer, Int) -> Unit {
    override fun invoke(scope: CardScope, composer: UiComposer, changed: Int) {
        // The body runs only when the changed flags and the composer rule out skipping. Otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val base = BaseModifier
            // The column's modifier applies heightIn with spacing, then the card content padding.
            val columnModifier = LayoutKit.padding(Sizing.heightIn(base, spacing, 0f, 2), CardInsets.content)
            val columnPolicy = ColumnPolicies.column(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.keyHash.hashCode()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, columnModifier)
            val nodeFactory = NodeOps.nodeFactory
            // Emit the column node and apply its policy, locals, key hash and modifier
            composer.startNode()
            // A new node is created only while inserting. On recomposition useNode takes the
            // existing node.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Measure policy, locals, key hash and modifier are written onto the node just
            // started, so these calls must follow startNode.
            NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, locals, NodeOps.setLocals)
            NodeUpdater.set(composer, keyHash, NodeOps.setKeyHash)
            NodeUpdater.applyAction(composer, NodeOps.reuse)
            NodeUpdater.set(composer, materialized, NodeOps.setModifier)
            val taskTitle = taskHistory.taskTitle
            val textStyles = LocalAppTextStyles.key
            val titleStyle = (composer.consume(textStyles) as AppTextStyles).item
            val weight = TextWeight.strong
            // The title uses the strong weight and the item text style. One argument is 2 when
            // spacing is positive and 1 otherwise.
            Labels.label(
                taskTitle, null, 0L, 0L, weight, null, 0L, null, null, 0L, 2, false,
                if (Dimensions.compare(spacing, 0f) > 0) 2 else 1, 0,
                titleStyle, composer, 1572864, 384, 110526,
            )
            // The same gap of 4 separates the title from the row and the icon from the date.
            val gap = 4f
            LayoutKit.spacer(composer, Sizing.height(base, gap))
            val rowPolicy = RowPolicies.row(Arrangements.start, Alignments.centerVertically, composer, 48)
            val rowKeyHash = composer.keyHash.hashCode()
            val rowLocals = composer.currentLocals()
            val rowModifier = ModifierMaterializer.materialize(composer, base)
            // Emit the row node holding the date and the home name
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, rowLocals, NodeOps.setLocals)
            NodeHelpers.setKeyHash(rowKeyHash, composer, NodeOps.setKeyHash, composer, NodeOps.reuse)
            NodeUpdater.set(composer, rowModifier, NodeOps.setModifier)
            val dateIcon = EventIcons.dateIcon()
            val mutedColor = MenuColors.colorMuted
            val iconSize = 13f
            IconViews.icon(dateIcon, null, Sizing.size(base, iconSize), mutedColor, composer, 3504, 0)
            LayoutKit.spacer(composer, Sizing.width(base, gap))
            // doneAt is formatted with formatDayPadded and drawn in the muted colour shared with
            // the date icon.
            Labels.label(
                AppGlobals.formatDayPadded(taskHistory.doneAt), null, mutedColor, 0L, null, null, 0L, null, null, 0L,
                0, false, 0, 0,
                (composer.consume(textStyles) as AppTextStyles).secondary, composer, 384, 0, 131066,
            )
            val homeName = taskHistory.homeName
            // The home part appears only for a non-null, non-blank name. Each branch opens its own
            // keyed group, so the composer can tell which branch ran.
            if (homeName != null && !homeName.isBlank()) {
                composer.startGroup(315014102)
                LayoutKit.spacer(composer, Sizing.width(base, 6f))
                val homeIcon = AppIcons.home()
                val itemState = LocalItemState.key
                val textColor = (composer.consume(itemState) as ItemState).textColor
                IconViews.icon(homeIcon, null, Sizing.size(base, iconSize), textColor, composer, 432, 0)
                LayoutKit.spacer(composer, Sizing.width(base, 3f))
                val homeNameValue = taskHistory.homeName
                val homeStyle = (composer.consume(textStyles) as AppTextStyles).secondary
                // The !! depends on the non-blank check above. The name uses the item text colour
                // and the secondary style.
                Labels.label(
                    homeNameValue!!, null, (composer.consume(itemState) as ItemState).textColor, 0L, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0,
                    homeStyle, composer, 0, 24960, 110586,
                )
                composer.end(false)
            } else {
                composer.startGroup(315720437)
                composer.end(false)
            }
            // Closes the row node started before the date icon.
            composer.end(true)
            val cost: Double? = taskHistory.cost
            // A null cost counts as 0, so only costs above zero are shown. A cost of 12.5, for
            // example, is formatted with the entry's currency in the accent colour, while 0.0 or
            // null leaves an empty group.
            if ((cost ?: 0.0) > 0.0) {
                composer.startGroup(180041403)
                LayoutKit.spacer(composer, Sizing.height(base, 3f))
                val costValue: Double = taskHistory.cost ?: 0.0
                val costText = AppGlobals.formatCurrency(taskHistory.currency, costValue)
                val costStyle = (composer.consume(textStyles) as AppTextStyles).item
                Labels.label(
                    costText, null, (composer.consume(LocalItemState.key) as ItemState).accentColor, 0L, weight, null,
                    0L, null, null, 0L, 0, false, 0, 0,
                    costStyle, composer, 1572864, 0, 131002,
                )
                composer.end(false)
            } else {
                composer.startGroup(180377753)
                composer.end(false)
            }
            // Closes the column node.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
