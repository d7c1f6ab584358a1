package app.ui.actions

import androidx.compose.material3.Text

/**
 * One action card (TipCardLambda 3): title, subtitle, an optional icon name, a value in [valueColor], and a button
 * labelled [actionLabel] that runs [onClick].
 */
data class ActionCardModel(
    val title: String,
    val subtitle: String,
    val icon: String?,
    val value: String,
    val valueColor: Long,
    val actionLabel: String,
    val onClick: () -> Unit,
)

/** The label of an action card's button; [variant] 0 is the stacked card, 1 the row card (same label). */
class ActionCardButtonContent(private val card: ActionCardModel, private val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(card.actionLabel)
        return Unit
    }
}
