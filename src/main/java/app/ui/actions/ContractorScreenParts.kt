package app.ui.actions

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** ContractorScreenLambda2's chip and card handlers: kind 5 clears the state, 8 sets it false, 9 true. */
class ContractorScreenLambda6(private val state: g2.a1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            5 -> null
            8 -> false
            else -> true
        }
    }
}

/** ContractorScreenLambda2 8's text field handler: the typed text goes into the state. */
class ContractorScreenLambda11(private val state: g2.a1_2, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** The labels of ContractorScreenLambda2 3's two chips (false, true). */
object ContractorScreenSingletons {
    @JvmField val offChipLabel: (Composer?, Int) -> Unit = { composer, _ -> StyledText("Нет", composer = composer) }
    @JvmField val onChipLabel: (Composer?, Int) -> Unit = { composer, _ -> StyledText("Да", composer = composer) }
}

/** A card with [text] (and [subtitle] under it) that shows whether it is selected; a tap runs [onClick]. */
@Composable
fun ClickableCard(text: String, subtitle: String?, selected: Boolean, onClick: () -> Unit, composer: Composer?, changed: Int) {
    TextButton(onClick = onClick) { Text((if (selected) "✓ " else "") + text + (subtitle?.let { "\n" + it } ?: "")) }
}

/** A text field with a placeholder, in the compiled form (ContractorScreenLambda2 8). */
fun FixTextField(value: String?, onValueChange: (String) -> Unit, modifier: Any?, placeholder: String,
                 composer: Composer?, changed: Int, default: Int) =
    HomeComposables.EditableField(null, value ?: "", onValueChange, modifier as? w2.q_2, false, 1, placeholder, composer, changed, 0)
