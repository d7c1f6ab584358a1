/*
 * Renders one list item in one of two forms chosen by variant. Variant 0 casts the item to
 * ActionCardModel and draws ItemCards.ItemCard; any other value casts it to Tip and places a
 * remembered TipCardLambda inside a Material card. Both paths derive the same item and modifier
 * change bits before deciding whether to run.
 */
package app.ui.actions

import app.fixy.home.data.Tip
import lambdas.ComposableLambdas
import material.MaterialComponents
import runtime.Composer
import ui.Modifier

class SwitchableContent(val showActions: Boolean, val variant: Int) : (Any, Modifier, Composer, Int) -> Unit {

    override fun invoke(item: Any, mod: Modifier, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val d = item as ActionCardModel
                var dirty: Int
                // When the caller passes no bits for the item, the composer is asked directly: 4
                // marks the item as changed and 2 as unchanged. The modifier gets 32 or 16 the
                // same way.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(d)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(mod)) 32 else 16
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // The modifier bits move up three places for ItemCard's third parameter, so 32
                    // becomes 256, inside mask 0x380.
                    ItemCards.ItemCard(d, showActions, mod, composer, (dirty and 0xe) or ((dirty shl 3) and 0x380))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val tip = item as Tip
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(tip)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(mod)) 32 else 16
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // Here the modifier is the card's first argument, so its bits shift down three
                    // places: 32 becomes 4.
                    MaterialComponents.card(
                        mod, null, null, null,
                        ComposableLambdas.remember(-1906528206, TipCardLambda(tip, showActions, 4), composer),
                        composer, ((dirty shr 3) and 0xe) or 0x30000, 30
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
