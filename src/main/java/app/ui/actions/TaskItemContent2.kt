/*
 * Draws task content in one of three layouts picked by variant. Variant 0 is an assignee line: an
 * icon, a spacer and a name passed through a resolver function read from the composition, plus a
 * suffix when there are co-assignees. Variant 1 is a padded column about the last completion, with
 * a heading followed by an optional date, cost row and comment. Any other variant is a single
 * full-width label joining the title, the assignee and the next due date.
 */
package app.ui.actions

import app.fixy.home.data.Task
import app.report.DateUtils as DateUtilsKt
import extraicons.ExtraIcons
import font.FontWeight
import formatting.CountText
import geometry.AppGlobals
import layout.Arrangement
import layout.Columns
import layout.LayoutKit
import layout.Rows
import layout.Sizes
import material.ColorLocals
import material.ColorScheme
import material.IconComposables
import material.Texts
import material.Typography
import material.TypographyLocals
import node.NodeSetters
import runtime.Composer
import runtime.Updater
import shared.Outlines
import strings.Concat
import ui.Alignment
import ui.ModifierRoot
import ui.Modifiers

/**
 * Each instance is fixed to one layout at construction, because variant is an immutable property.
 */
class TaskItemContent2(val task: Task, val variant: Int) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        val root = ModifierRoot.empty
        when (variant) {
            0 -> {
                // The second argument is false exactly when bits 0x11 of changed equal 16. For
                // example, changed = 16 or 18 gives false, while 17 keeps it true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    IconComposables.icon(AppGlobals.assigneeIcon(), null, Sizes.size(root, 16f), 0L, composer, 432, 8)
                    LayoutKit.spacer(composer, Sizes.width(root, 6f))
                    // The resolver is whatever function the Aliases.localResolver local holds. It
                    // is called with the possibly null assigneeName, and its result goes into the
                    // label through a string template.
                    val resolver = composer.consume(Aliases.localResolver) as (String?) -> Any?
                    val displayName = resolver(task.assigneeName)
                    // An empty coAssignees list adds no suffix. Otherwise CountText.format
                    // receives the list size and the " +" text, so two co-assignees pass 2.
                    val suffix =
                        if (task.coAssignees.isNotEmpty()) CountText.format(task.coAssignees.size, " +") else ""
                    AppTexts.label("$displayName$suffix", null, 0L, 0L, null, null, null, 0, composer, 0, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val padded = LayoutKit.padding(root, 16f)
                    val columnPolicy = Columns.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = Modifiers.materialize(composer, padded)
                    val factory = NodeSetters.constructor
                    // The factory and the setter values captured here are reused by the nested
                    // cost row below, so both nodes are set up through the same setters.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.measurePolicy
                    Updater.set(composer, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.locals
                    Updater.set(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.keyHash
                    Updater.set(composer, keyHash, setKeyHash)
                    val hashInit = NodeSetters.hashInit
                    Updater.reconcile(composer, hashInit)
                    val setModifier = NodeSetters.modifier
                    Updater.set(composer, materialized, setModifier)
                    // The typography local is kept in a variable because the date line consumes it
                    // again to get the body style.
                    val typographyLocal = TypographyLocals.localTypography
                    val headingStyle = (composer.consume(typographyLocal) as Typography).heading
                    val weight = FontWeight.strong
                    Texts.text(
                        "\u041f\u0440\u043e\u0448\u043b\u043e\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435",
                        null, 0L, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer,
                        1572870, 0, 131006
                    )
                    val gap = 6f
                    LayoutKit.spacer(composer, Sizes.height(root, gap))
                    // Each optional part sits in its own replace group with a distinct key, and
                    // the empty else branches still open and close a group. The column therefore
                    // always has three groups in the same order, whichever values are null.
                    if (task.lastDoneAt != null) {
                        composer.startReplaceGroup(381405307)
                        val lastDoneAt = task.lastDoneAt!!
                        Texts.text(
                            Concat.of("\u0414\u0430\u0442\u0430: ", DateUtilsKt.formatDate(lastDoneAt)), null, 0L, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.consume(typographyLocal) as Typography).body, composer, 0, 0, 131070
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(381574443)
                        composer.end(false)
                    }
                    // The cost row holds an icon tinted with the scheme's primary color, the
                    // shared gap of 6, and the amount from HomeComposables.formatMoney with the
                    // task currency. The amount uses the same strong weight as the heading.
                    if (task.lastCost != null) {
                        composer.startReplaceGroup(381644751)
                        // Row with the cost icon and amount
                        val centered = Alignment.centerVertically
                        val rowPolicy = Rows.measurePolicy(Arrangement.start, centered, composer, 48)
                        val rowHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocalMap()
                        val rowModifier = Modifiers.materialize(composer, root)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updater.set(composer, rowPolicy, setPolicy)
                        Updater.set(composer, rowLocals, setLocals)
                        Outlines.setKeyHash(rowHash, composer, setKeyHash, composer, hashInit)
                        Updater.set(composer, rowModifier, setModifier)
                        val costIcon = ExtraIcons.cost()
                        val tint = (composer.consume(ColorLocals.localColors) as ColorScheme).primary
                        IconComposables.icon(costIcon, null, Sizes.size(root, 18f), tint, composer, 432, 0)
                        LayoutKit.spacer(composer, Sizes.width(root, gap))
                        val lastCost = task.lastCost!!
                        Texts.text(
                            HomeComposables.formatMoney(task.currency, lastCost), null, 0L, 0L, weight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078
                        )
                        // Closes in reverse order of opening: first the row node, then the cost
                        // replace group.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(382317451)
                        composer.end(false)
                    }
                    val lastCostComment = task.lastCostComment
                    // A comment that is empty or only whitespace is treated like null, so no
                    // spacer or text is added for it.
                    if (lastCostComment != null && !lastCostComment.isBlank()) {
                        composer.startReplaceGroup(382386240)
                        LayoutKit.spacer(composer, Sizes.height(root, 4f))
                        val comment = task.lastCostComment!!
                        Texts.text(
                            comment, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(382519819)
                        composer.end(false)
                    }
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val title = task.title
                    val assigneeName = task.assigneeName
                    // A null assignee drops the whole segment, separator included.
                    val assigneePart = if (assigneeName == null) "" else " \u00b7 ".plus(assigneeName)
                    var duePart = ""
                    // A nextDueAt of zero or less omits the due segment. For example, nextDueAt =
                    // 0 leaves only the title and assignee parts.
                    if (task.nextDueAt > 0L) {
                        val nextDueAt = task.nextDueAt
                        duePart = Concat.of(" \u00b7 ", DateUtilsKt.formatDate(nextDueAt))
                    }
                    AppTexts.label(
                        Outlines.concat(title, assigneePart, duePart), Sizes.fillMaxWidth, 0L, 0L, null, null, null,
                        0, composer, 48, 508
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
