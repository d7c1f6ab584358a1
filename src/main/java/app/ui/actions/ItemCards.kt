package app.ui.actions

/** The card of one action item (SwitchableContent 0), as a tip's card is built: a card around TipCardLambda 3. */
object ItemCards {
    @JvmStatic fun ItemCard(card: ActionCardModel, stacked: Boolean, modifier: Any?, composer: Any?, changed: Int) =
        material.MaterialComponents.card(
            modifier, null, null, null, lambdas.ComposableLambdas.remember(1734481671, TipCardLambda(card, stacked, 3), composer),
            composer, ((changed shr 6) and 0xe) or 0x30000, 30,
        )
}
