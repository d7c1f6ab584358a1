package app.ui.actions

import androidx.compose.material3.Text

/** The money formatter under the name the compiled payment dialog calls. */
object Formatters {
    @JvmStatic fun formatMoney(currency: String, amount: Double): String = app.ui.actions.formatMoney(currency, amount)
}

/** The outlined text field in its compiled form ([PassportScaffold.inputField]) under the name the payment dialog calls. */
object InputFieldsKt {
    @JvmStatic fun InputField(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                              label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, suffix: Any?, supportingText: Any?,
                              keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
                              interactionSource: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
        PassportScaffold.inputField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
            trailingIcon, suffix, supportingText, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
            interactionSource, composer, changed, changed1, default)
}

/** The payment dialog's amount field label (the first commit's label of a payment amount, "Сумма оплаты"). */
object AppIcons {
    @JvmField val amount = q2.e_2({ _: Any?, _: Any? -> Text("Сумма оплаты") }, true, 5)
}
