package app.ui.actions

/** An amount with its currency under the name the screens call it by; formatCurrency writes it. */
fun formatMoney(currency: String, amount: Double): String = formatCurrency(currency, amount)
