package app.ui.common

/** Click actions that capture nothing, chosen by [kind]; 22 is the document card's delete in HomeCardsLambda 13's
 * passport card, which shows no delete (canDelete false), so it does nothing. */
class CommonLambda(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
