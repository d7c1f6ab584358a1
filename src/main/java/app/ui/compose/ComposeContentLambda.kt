/*
 * Runs one of several composable bodies, picked by caseIndex, each time it is invoked with a
 * Composer and a changed bitmask. Every body treats arg and captured as its two inputs and casts
 * them to whatever that case needs. Most cases first ask the composer whether to execute, based on
 * the low two bits of the flags, and otherwise skip to the group end. Several cases emit a layout
 * node in a fixed order: start a reusable node, create or reuse it, set the measure policy,
 * locals, key hash and modifier, run the child content, and end the node. Some cases remember a
 * semantics or placement callback across recompositions and pass it into a modifier.
 */
package app.ui.compose

import animation.AnimatedScope
import app.ui.actions.StateUpdater2
import app.ui.actions.TaskFilterLambda
import composables.ComposableLambda
import graphics.VectorIcon
import layout.Arrangements
import layout.BoxPolicies
import layout.ContentPadding
import layout.Fills
import layout.Paddings
import layout.RowPolicies
import layout.RowScopeImpl
import layout.Sizes
import material.SlotScope
import measure.LayoutCallbacks
import navcompose.ComposeNavigatorDestination
import navcompose.MoneyEntryHolder
import navigation.MoneyEntry
import node.NodeSetters
import overlay.OverlayAnchor
import popup.PopupHost
import runtime.Composer
import runtime.ComposerHelpers
import runtime.Sentinels
import runtime.StateHolder
import semantics.SemanticsModifiers
import support.KeyHashUpdater
import tokens.TimeTokens
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

/**
 * Composable content bodies, the one to run chosen by [caseIndex].
 */
class ComposeContentLambda(
    val caseIndex: Int,
    val arg: Any?,
    val captured: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Lets callers pass a three-argument function as captured; it is stored unchanged in the same
     * captured property as the primary constructor's value.
     */
    constructor(caseIndex: Int, arg: Any?, captured: Function3<*, *, *, *>) : this(caseIndex, arg, captured as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) {
        // The first argument must be a Composer; any other type throws ClassCastException before a
        // case is chosen.
        val c = composer as Composer
        when (caseIndex) {
            0 -> {
                val flags = (changed as Number).toInt()
                // The second argument is false only when the low two bits of flags equal 2: flags
                // 6 gives 6 and 3 = 2, so false, while flags 7 gives 3, so true. When
                // shouldExecute returns false the else branch skips the whole group.
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val width = MinimumSizes.width
                    val height = MinimumSizes.height
                    // The size from MinimumSizes is applied first and the padding from arg wraps
                    // it, so arg must be a ContentPadding.
                    val modifier = Paddings.padding(Sizes.size(EmptyModifier, width, height), arg as ContentPadding)
                    val arrangement = Arrangements.center
                    val alignment = Alignments.centerVertically
                    val content = captured as Function3<Any?, Composer, Int, Unit>
                    // Children are centred along the row and centred vertically within it.
                    val policy = RowPolicies.rowMeasurePolicy(arrangement, alignment, c, 54)
                    val hash = ComposerHelpers.currentKeyHash(c)
                    val locals = c.localMap()
                    val materialized = ModifierMaterializer.materialize(c, modifier)
                    val factory = NodeSetters.constructor
                    // emit the row layout node
                    c.startReusableNode()
                    // On first insertion a new node is built from the factory; on recomposition
                    // the node already in this slot is reused, so the setters below update it
                    // rather than rebuild it.
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    ComposerHelpers.setNodeValue(c, policy, NodeSetters.setMeasurePolicy)
                    ComposerHelpers.setNodeValue(c, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so unchanged recompositions skip the update.
                    if (c.inserting || c.rememberedValue() != hash) {
                        KeyHashUpdater.update(hash, c, hash, setKeyHash)
                    }
                    ComposerHelpers.setNodeValue(c, materialized, NodeSetters.setModifier)
                    // The content receives RowScopeImpl as its first argument, so captured must be
                    // a three-argument composable that takes the row scope.
                    content.invoke(RowScopeImpl, c, 6)
                    // Closes the node opened by startReusableNode; the content must run between
                    // the two calls for its nodes to become children of this row.
                    c.endNode(true)
                } else {
                    c.skipToGroupEnd()
                }
            }

            1 -> {
                val flags = (changed as Number).toInt()
                val text = captured as String
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val label = arg as String
                    // Uses the non-short-circuit or, so changed is called for both label and text
                    // on every pass and the composer records both values even when the first has
                    // already changed.
                    val invalid = c.changed(label) or c.changed(text)
                    var block = c.rememberedValue()
                    // Sentinels.EMPTY marks a slot with nothing remembered yet, so the filter
                    // callback is built on first composition and rebuilt only when label or text
                    // changes.
                    if (invalid || block === Sentinels.EMPTY) {
                        block = TaskFilterLambda(1, arg as String, text)
                        c.updateRememberedValue(block)
                    }
                    AppText(
                        label,
                        SemanticsModifiers.semantics(EmptyModifier, false, block as Function1<Any?, Unit>),
                        composer = c,
                        changed = 0,
                        changed1 = 0,
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }

            2 -> {
                val flags = (changed as Number).toInt()
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // arg supplies the icon and captured the string passed as the button's second
                    // argument; no remembered state is kept here.
                    ActionButton(arg as VectorIcon, captured as String, composer = c, changed = 0)
                } else {
                    c.skipToGroupEnd()
                }
            }

            3 -> {
                val label = arg as String
                val flags = (changed as Number).toInt()
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val invalid = c.changed(label)
                    var block = c.rememberedValue()
                    if (invalid || block === Sentinels.EMPTY) {
                        // The callback depends on label alone, so it is rebuilt only when label
                        // changes; the text colour comes from the LabelColors in captured.
                        block = CallbackWithKind(label, 5)
                        c.updateRememberedValue(block)
                    }
                    AppText(
                        label,
                        SemanticsModifiers.semantics(EmptyModifier, false, block as Function1<Any?, Unit>),
                        color = (captured as LabelColors).textColor,
                        composer = c,
                        changed = 0,
                        changed1 = 0,
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }

            4 -> {
                val flags = (changed as Number).toInt()
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The text style comes from arg and the content lambda from captured, both
                    // passed straight to AppTextProvider.
                    AppTextProvider((arg as AppTextStyles).textStyle, captured as ComposableLambda, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
            }

            5 -> {
                val flags = (changed as Number).toInt()
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // The leading padding is ItemPadding.leading only when arg is non-null, and 0
                    // otherwise; the value of arg is never read beyond that null check.
                    val modifier = Paddings.padding(
                        Fills.fillMaxWidth(EmptyModifier, 1.0f),
                        start = if (arg != null) ItemPadding.leading else 0f,
                        end = 0f,
                    )
                    val content = captured as Function2<Composer, Int, Unit>
                    val policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val hash = ComposerHelpers.currentKeyHash(c)
                    val locals = c.localMap()
                    val materialized = ModifierMaterializer.materialize(c, modifier)
                    val factory = NodeSetters.constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    ComposerHelpers.setNodeValue(c, policy, NodeSetters.setMeasurePolicy)
                    ComposerHelpers.setNodeValue(c, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (c.inserting || c.rememberedValue() != hash) {
                        KeyHashUpdater.update(hash, c, hash, setKeyHash)
                    }
                    ComposerHelpers.setNodeValue(c, materialized, NodeSetters.setModifier)
                    // The content is called without a scope receiver, so captured must be a
                    // two-argument composable.
                    content.invoke(c, 0)
                    c.endNode(true)
                } else {
                    c.skipToGroupEnd()
                }
            }

            6 -> {
                val flags = (changed as Number).toInt()
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Unlike the previous box case, no modifier beyond EmptyModifier is applied,
                    // and the content runs with the BoxContentScope from captured as its first
                    // argument.
                    val content = arg as ComposableLambda
                    val scope = captured as BoxContentScope
                    val policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val hash = ComposerHelpers.currentKeyHash(c)
                    val locals = c.localMap()
                    val materialized = ModifierMaterializer.materialize(c, EmptyModifier)
                    val factory = NodeSetters.constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    ComposerHelpers.setNodeValue(c, policy, NodeSetters.setMeasurePolicy)
                    ComposerHelpers.setNodeValue(c, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (c.inserting || c.rememberedValue() != hash) {
                        KeyHashUpdater.update(hash, c, hash, setKeyHash)
                    }
                    ComposerHelpers.setNodeValue(c, materialized, NodeSetters.setModifier)
                    content.invoke(scope, c, 6)
                    c.endNode(true)
                } else {
                    c.skipToGroupEnd()
                }
            }

            7 -> {
                val flags = (changed as Number).toInt()
                // captured must be a three-argument composable, and arg is handed to it as the
                // list.
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (captured as Function3<ArrayList<*>, Composer, Int, Unit>).invoke(arg as ArrayList<*>, c, 0)
                } else {
                    c.skipToGroupEnd()
                }
            }

            8 -> {
                val flags = (changed as Number).toInt()
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val state = arg as TimeState
                    val colors = captured as FieldColors
                    // Children are laid out from the start edge and aligned to the top of the row.
                    val policy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, c, 0)
                    val hash = ComposerHelpers.currentKeyHash(c)
                    val locals = c.localMap()
                    val root = EmptyModifier
                    val materialized = ModifierMaterializer.materialize(c, root)
                    val factory = NodeSetters.constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    ComposerHelpers.setNodeValue(c, policy, NodeSetters.setMeasurePolicy)
                    ComposerHelpers.setNodeValue(c, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (c.inserting || c.rememberedValue() != hash) {
                        KeyHashUpdater.update(hash, c, hash, setKeyHash)
                    }
                    ComposerHelpers.setNodeValue(c, materialized, NodeSetters.setModifier)
                    val fieldWidth = TimeTokens.fieldWidth
                    val fieldHeight = TimeTokens.fieldHeight
                    // hour field shows 0-23 in 24-hour mode, otherwise 1-12
                    TimeField(
                        Sizes.requiredSize(root, fieldWidth, fieldHeight),
                        if (state.is24Hour()) {
                            // In 24-hour mode the hour is shown modulo 24, e.g. 13 stays 13.
                            state.hour() % 24
                        } else if (state.hour() % 12 == 0) {
                            // Hours 0 and 12 both show as 12: hour 0 gives 0 % 12 == 0, so this
                            // branch returns 12.
                            12
                        } else if (isAfternoon(state)) {
                            // Afternoon hours drop 12, e.g. 15 shows 3; hour 12 never reaches this
                            // branch because the modulo check above catches it.
                            state.hour() - 12
                        } else {
                            // Remaining morning hours, 1 to 11, are shown as they are.
                            state.hour()
                        },
                        state,
                        0,
                        colors,
                        c,
                        3078,
                    )
                    // The separator is emitted between the two fields, and the start-arranged row
                    // places children in call order, so the row reads hour, separator, minute.
                    TimeSeparator(Sizes.requiredSize(root, separatorWidth, TimeTokens.separatorHeight), c, 6)
                    // The fourth argument is 1 here and 0 for the hour field, which is how the two
                    // TimeField calls differ apart from the value they show.
                    TimeField(Sizes.requiredSize(root, fieldWidth, fieldHeight), state.minute(), state, 1, colors, c, 3078)
                    c.endNode(true)
                } else {
                    c.skipToGroupEnd()
                }
            }

            9 -> {
                val flags = (changed as Number).toInt()
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val holder = arg as StateHolder
                    var block = c.rememberedValue()
                    // Only the empty sentinel triggers creation, so the placement callback is
                    // built once for this slot and keeps referring to the holder it was given on
                    // first composition.
                    if (block === Sentinels.EMPTY) {
                        block = StateUpdater2(holder, 7)
                        c.updateRememberedValue(block)
                    }
                    // The remembered callback is attached through onPlaced, so it runs with
                    // placement results of this box.
                    val modifier = LayoutCallbacks.onPlaced(EmptyModifier, block as Function1<Any?, Unit>)
                    val content = captured as ComposableLambda
                    val policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val hash = ComposerHelpers.currentKeyHash(c)
                    val locals = c.localMap()
                    val materialized = ModifierMaterializer.materialize(c, modifier)
                    val factory = NodeSetters.constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    ComposerHelpers.setNodeValue(c, policy, NodeSetters.setMeasurePolicy)
                    ComposerHelpers.setNodeValue(c, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (c.inserting || c.rememberedValue() != hash) {
                        KeyHashUpdater.update(hash, c, hash, setKeyHash)
                    }
                    ComposerHelpers.setNodeValue(c, materialized, NodeSetters.setModifier)
                    content.invoke(c, 0)
                    c.endNode(true)
                } else {
                    c.skipToGroupEnd()
                }
            }

            10 -> {
                val flags = (changed as Number).toInt()
                val label = arg as String
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val invalid = c.changed(label)
                    var block = c.rememberedValue()
                    if (invalid || block === Sentinels.EMPTY) {
                        // Like the text case above, the semantics callback is keyed on label alone
                        // and rebuilt only when label changes.
                        block = CallbackWithKind(label, 13)
                        c.updateRememberedValue(block)
                    }
                    val modifier = SemanticsModifiers.semantics(EmptyModifier, false, block as Function1<Any?, Unit>)
                    val content = captured as ComposableLambda
                    val policy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val hash = ComposerHelpers.currentKeyHash(c)
                    val locals = c.localMap()
                    val materialized = ModifierMaterializer.materialize(c, modifier)
                    val factory = NodeSetters.constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    ComposerHelpers.setNodeValue(c, policy, NodeSetters.setMeasurePolicy)
                    ComposerHelpers.setNodeValue(c, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (c.inserting || c.rememberedValue() != hash) {
                        KeyHashUpdater.update(hash, c, hash, setKeyHash)
                    }
                    ComposerHelpers.setNodeValue(c, materialized, NodeSetters.setModifier)
                    content.invoke(c, 0)
                    c.endNode(true)
                } else {
                    c.skipToGroupEnd()
                }
            }

            11 -> {
                val flags = (changed as Number).toInt()
                // captured must be a three-argument composable, and arg is passed to it as the
                // SlotScope.
                if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    (captured as Function3<SlotScope, Composer, Int, Unit>).invoke(arg as SlotScope, c, 6)
                } else {
                    c.skipToGroupEnd()
                }
            }

            12 -> {
                // This case checks for skipping inline: it skips only when the low two bits are 2
                // and the composer reports it is skipping, and otherwise always runs the body.
                if (((changed as Number).toInt() and 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    (arg as MoneyEntryHolder).content.invoke(captured as MoneyEntry, c, 0)
                }
            }

            13 -> {
                if (((changed as Number).toInt() and 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    // arg supplies the overlay anchor and captured the popup content.
                    PopupHost(arg as OverlayAnchor, captured as ComposableLambda, c, 0)
                }
            }

            else -> {
                // Any caseIndex not listed above lands here: arg must be a MoneyEntry whose
                // destination is a ComposeNavigatorDestination, and its content receives the
                // AnimatedScope from captured along with the entry.
                val flags = (changed as Number).toInt()
                val entry = arg as MoneyEntry
                if ((flags and 3) == 2 && c.isSkipping()) {
                    c.skipToGroupEnd()
                } else {
                    val destination = entry.destination as ComposeNavigatorDestination
                    destination.content.invoke(captured as AnimatedScope, entry, c, 0)
                }
            }
        }
    }
}
